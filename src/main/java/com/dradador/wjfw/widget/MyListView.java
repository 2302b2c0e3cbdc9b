/*
 * Lets a list inside a ScrollView keep its own scrolling: with a ScrollView set and the flag on,
 * each touch event first tells that ScrollView not to intercept.
 */
package com.dradador.wjfw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * A ListView inside a ScrollView: while not allowed, the ScrollView may not take its moves.
 */
public class MyListView extends ListView {

    private ScrollView scrollView;
    private boolean notAllowParentScroll;

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setNotAllowParentScroll(boolean notAllowParentScroll) {
        this.notAllowParentScroll = notAllowParentScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (scrollView != null && notAllowParentScroll) {
            // Repeated on each event because a parent clears this request when a new gesture
            // starts with ACTION_DOWN.
            scrollView.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
