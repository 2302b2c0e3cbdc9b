/*
 * Supplies ItemRowAdapter's three hooks for petitions: APPEAL becomes the row title, CREATETIME
 * the time, and a tap launches the detail screen. The base class receives the list and the context
 * used here.
 */
package com.dradador.wjfw.module.mine.adapter;

import android.content.Context;
import android.content.Intent;

import com.dradador.wjfw.base.ItemRowAdapter;
import com.dradador.wjfw.module.mine.bean.MediatPersonBean;
import com.dradador.wjfw.module.mine.ui.NotCompleteDetail;

import java.util.ArrayList;

/**
 * Lists the user's complaints (supervision petitions). Tapping a row opens NotCompleteDetail for
 * its GUID.
 */
public class MediatPersonAdapter extends ItemRowAdapter<MediatPersonBean.DataBean.PetitionInfoBean> {

    public MediatPersonAdapter(ArrayList<MediatPersonBean.DataBean.PetitionInfoBean> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected String getTitle(MediatPersonBean.DataBean.PetitionInfoBean item) {
        return item.getAPPEAL();
    }

    @Override
    protected Object getTime(MediatPersonBean.DataBean.PetitionInfoBean item) {
        // Passed on as the raw string; no date parsing happens here.
        return item.getCREATETIME();
    }

    @Override
    protected void onItemClick(MediatPersonBean.DataBean.PetitionInfoBean item) {
        Intent intent = new Intent(context, NotCompleteDetail.class);
        // The extra key must match the one NotCompleteDetail reads, and a null GUID is sent as a
        // null extra.
        intent.putExtra("Petitionguid", item.getGUID());
        context.startActivity(intent);
    }
}
