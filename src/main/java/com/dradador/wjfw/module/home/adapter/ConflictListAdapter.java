package com.dradador.wjfw.module.home.adapter;

import android.content.Context;

import com.dradador.wjfw.base.ItemRowAdapter;
import com.dradador.wjfw.module.home.bean.ConflicListBean;

import java.util.ArrayList;

/**
 * Lists the mediation cases found for an ID number: title and time. The rows are display-only.
 */
public class ConflictListAdapter extends ItemRowAdapter<ConflicListBean.DataBean.SplistBean> {

    public ConflictListAdapter(ArrayList<ConflicListBean.DataBean.SplistBean> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected String getTitle(ConflicListBean.DataBean.SplistBean item) {
        return item.getTitle();
    }

    @Override
    protected Object getTime(ConflicListBean.DataBean.SplistBean item) {
        return item.getTime();
    }
}
