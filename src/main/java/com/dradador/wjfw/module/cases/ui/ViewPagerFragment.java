/*
 * One ViewPager page: a centred TextView built in code, with no layout file. data must be called
 * before the view is created. The text is a plain field and is not kept in the fragment's
 * arguments, so a page recreated by the system shows no text.
 */
package com.dradador.wjfw.module.cases.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * ViewPager 的一页，显示 data() 给的文字
 */
public class ViewPagerFragment extends Fragment {

    private String text;

    public void data(String text) {
        this.text = text;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called with no activity attached, the context is null, so the page only works while it
        // is added to an activity.
        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }
}
