package com.dradador.wjfw.module.home.adapter;

import com.dradador.wjfw.base.TextListAdapter;
import com.dradador.wjfw.module.home.bean.CompanyTypeInfo;

import java.util.List;

/**
 * Lists the sub-types of a company complaint category, one name per row.
 */
public class CompanyTypeInfoAdapter extends TextListAdapter<CompanyTypeInfo> {

    public CompanyTypeInfoAdapter(List<CompanyTypeInfo> list) {
        super(list);
    }

    @Override
    protected String getText(CompanyTypeInfo item) {
        return item.getCOMPANYTYPENAME();
    }
}
