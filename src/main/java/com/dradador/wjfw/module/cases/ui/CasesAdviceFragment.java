/*
 * Hosts the case explanation list: each time its view is created, it puts a fresh
 * CaseAdviceChildListFragment into frame_container through the child fragment manager, replacing
 * whatever was there.
 */
package com.dradador.wjfw.module.cases.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseFragment;

/**
 * 案例页中切换的碎片，内嵌以案说法列表
 */
public class CasesAdviceFragment extends BaseFragment {
    private CaseAdviceChildListFragment childListFragment;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cases_mediate_fragment, container, false);

            childListFragment =  new CaseAdviceChildListFragment();
            // commit schedules the transaction, so the child is attached after this view is
            // returned rather than at once.
            getChildFragmentManager().beginTransaction().replace(R.id.frame_container,
                    childListFragment).commit();
        return rootView;
    }
}
