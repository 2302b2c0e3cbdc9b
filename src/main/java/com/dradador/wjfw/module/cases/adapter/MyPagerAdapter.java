package com.dradador.wjfw.module.cases.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dradador.wjfw.module.cases.ui.ViewPagerFragment;

/**
 * Builds one ViewPagerFragment per string. The same string is both the tab title and the data
 * given to that fragment.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private String[] mString;

    public MyPagerAdapter(FragmentManager fm, String[] string) {
        super(fm);
        mString = string;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for this
        // position yet.
        ViewPagerFragment fragment = new ViewPagerFragment();
        fragment.data(mString[position]);
        return fragment;
    }

    @Override
    public int getCount() {
        return mString.length;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mString[position];
    }
}
