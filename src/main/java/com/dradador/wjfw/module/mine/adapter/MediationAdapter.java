package com.dradador.wjfw.module.mine.adapter;

import android.content.Context;
import android.content.Intent;

import com.dradador.wjfw.base.ItemRowAdapter;
import com.dradador.wjfw.module.mine.bean.ConflictListBean;
import com.dradador.wjfw.module.mine.ui.MediationDetailActivity;

import java.util.ArrayList;

/**
 * Lists the user's mediation requests. Tapping a row opens MediationDetailActivity with the row's
 * Guid and, as "type", the tab MyMediationActivity stored in the "type" preferences.
 */
public class MediationAdapter extends ItemRowAdapter<ConflictListBean.DataBean.ListBean> {

    public MediationAdapter(ArrayList<ConflictListBean.DataBean.ListBean> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected String getTitle(ConflictListBean.DataBean.ListBean item) {
        return item.getTitle();
    }

    @Override
    protected Object getTime(ConflictListBean.DataBean.ListBean item) {
        return item.getTime();
    }

    @Override
    protected void onItemClick(ConflictListBean.DataBean.ListBean item) {
        Intent intent = new Intent(context, MediationDetailActivity.class);
        intent.putExtra("guid", item.getGuid());
        intent.putExtra("type", context.getSharedPreferences("type", Context.MODE_PRIVATE).getInt("type", 0));
        context.startActivity(intent);
    }
}
