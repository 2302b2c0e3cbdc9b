package com.dradador.wjfw.module.home.adapter;

import android.content.Context;

import com.dradador.wjfw.base.TextListAdapter;
import com.dradador.wjfw.module.home.bean.SJBMBean;

import java.util.List;

/**
 * Lists the departments (CONFIGTYPENMAE) of SjbmDialog. The count is read from the live list,
 * which the dialog fills after the adapter is set.
 */
public class SjbmAdapter extends TextListAdapter<SJBMBean> {

    public SjbmAdapter(Context context, List<SJBMBean> list) {
        super(list);
    }

    @Override
    protected String getText(SJBMBean item) {
        return item.getCONFIGTYPENMAE();
    }
}
