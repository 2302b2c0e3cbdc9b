package com.dradador.wjfw.module.mine.ui.mediat;

import android.content.Context;
import android.content.Intent;

import com.dradador.wjfw.base.ItemRowAdapter;

import java.util.ArrayList;

/**
 * Lists a mediator's cases of one tab. Tapping a row opens MediatDetailActivity with the row's Guid
 * and, as "tag", the tab (0 pend, 1 stay, 2 in, 3 done) MediaVersionActivity stored in the
 * "mediat_type" preferences; the detail screen switches its panels on it.
 */
public class MediatAdapter extends ItemRowAdapter<MediatBean.DataBean.SplistBean> {

    public MediatAdapter(ArrayList<MediatBean.DataBean.SplistBean> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected String getTitle(MediatBean.DataBean.SplistBean item) {
        return item.getTitle();
    }

    @Override
    protected Object getTime(MediatBean.DataBean.SplistBean item) {
        return item.getTime();
    }

    @Override
    protected void onItemClick(MediatBean.DataBean.SplistBean item) {
        Intent intent = new Intent(context, MediatDetailActivity.class);
        intent.putExtra("item_guid", item.getGuid());
        intent.putExtra("tag", context.getSharedPreferences("mediat_type", Context.MODE_PRIVATE).getInt("type", 0));
        context.startActivity(intent);
    }
}
