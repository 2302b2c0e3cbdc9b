/*
 * Hosts a LegalProceedingsFragment in the frame_container of a shared layout under a fixed title.
 * On a first start it adds the fragment in one committed transaction.
 */
package com.dradador.wjfw.module.home.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;

public class SupervisedCheckActivity extends BaseActivity {
    FragmentManager fragmentManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager_fragment);
        // Binds this activity's annotated views before any of them are used.
        ButterKnife.bind(this);
        setTitle("举报监督");
        fragmentManager = getSupportFragmentManager();
        // A recreated screen gets its form back from the fragment manager, so it is added only once.
        if (savedInstanceState != null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
    LegalProceedingsFragment legalProceedingsFragment = new LegalProceedingsFragment();
        // add, not replace, is enough here because the container is empty on a first start.
        transaction.add(R.id.frame_container,legalProceedingsFragment);
        transaction.commit();
    }
}
