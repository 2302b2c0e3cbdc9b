package com.dradador.wjfw.module.home.adapter;

import com.dradador.wjfw.base.TextListAdapter;
import com.dradador.wjfw.module.home.bean.TSSXBean;

import java.util.List;

/**
 * Lists the matter types of a complaint (CONFIGKEY), one per row.
 */
public class TssxAdapter extends TextListAdapter<TSSXBean> {

    public TssxAdapter(List<TSSXBean> list) {
        super(list);
    }

    @Override
    protected String getText(TSSXBean item) {
        return item.getCONFIGKEY();
    }
}
