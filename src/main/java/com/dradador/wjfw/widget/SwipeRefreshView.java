/*
 * Adds pull-up "load more" to the pull-down refresh layout. When a finger lifts after moving
 * upward by more than the touch slop, and the first ListView child shows its last adapter row, the
 * view adds a footer to that list and calls the listener's onLoad. The caller ends the load with
 * setLoading(false), which removes the footer. While a load or a refresh is running, further
 * pull-ups are ignored, and the footer TextView is built once and reused.
 */
package com.dradador.wjfw.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

/**
 * SwipeRefreshLayout around a ListView that adds "load more": a pull up at the list's end calls
 * OnLoadListener.onLoad and shows a footer until setLoading(false).
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    /**
     * Minimum upward travel in pixels before a lift counts as a pull-up, scaled for the screen's
     * density.
     */
    private final int touchSlop;
    private OnLoadListener onLoadListener;
    private TextView footer;
    private boolean loading;
    private float downY;

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setLoading(boolean loading) {
        ListView listView = findListView();
        // The footer is touched only when the state actually changes, so a repeated
        // setLoading(true) never adds a second footer; with no ListView child only the flag
        // changes.
        if (listView != null && loading != this.loading) {
            if (loading) {
                listView.addFooterView(footer());
            } else {
                listView.removeFooterView(footer());
            }
        }
        this.loading = loading;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A positive downY minus the lift's y means the finger moved up: down at 800, up
                // at 600 with a slop of 16 gives 200 > 16, so a load starts. The flag is set
                // before onLoad, so canLoad blocks a second trigger while the listener works.
                if (downY - ev.getY() > touchSlop && canLoad()) {
                    setLoading(true);
                    onLoadListener.onLoad();
                }
                break;
            default:
                break;
        }
        // The event is always passed on, so the pull-down refresh and list scrolling keep working;
        // this method only watches the gesture.
        return super.dispatchTouchEvent(ev);
    }

    private boolean canLoad() {
        ListView listView = findListView();
        // A load needs the last adapter row on screen: with 20 rows, the last visible position
        // must be 19.
        return onLoadListener != null && !loading && !isRefreshing() && listView != null
                && listView.getAdapter() != null
                && listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1;
    }

    private ListView findListView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ListView) {
                return (ListView) child;
            }
        }
        return null;
    }

    private TextView footer() {
        if (footer == null) {
            footer = new TextView(getContext());
            // 10 dp in pixels, for example 30 px at density 3.
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setGravity(Gravity.CENTER);
            footer.setText("正在加载...");
        }
        return footer;
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
