/*
 * Hosts the mediation case list, placing a new CaseMediaChildListFragment into frame_container of
 * its inflated layout each time the view is created.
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
 * 案例页中切换的碎片，内嵌调解案例列表
 */
public class CasesMediateFragment extends BaseFragment {
    private CaseMediaChildListFragment childListFragment;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cases_advice_fragment, container, false);
        childListFragment =  new CaseMediaChildListFragment();
        // Uses the child fragment manager, so the list is tied to this fragment's lifecycle rather
        // than to the activity's.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_container,
                childListFragment).commit();
        return rootView;
    }
}
