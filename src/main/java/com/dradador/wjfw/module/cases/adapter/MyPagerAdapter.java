/*
 * Builds one ViewPagerFragment per title and passes that title to it through data(). The same
 * array supplies the page count and the tab labels.
 */
package com.dradador.wjfw.module.cases.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dradador.wjfw.module.cases.ui.ViewPagerFragment;

public class MyPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held as given; its length fixes the page count, and each position indexes it directly.
     */
    private String[] mTitles;

    public MyPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        ViewPagerFragment fragment = new ViewPagerFragment();
        fragment.data(mTitles[position]);
        return fragment;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
