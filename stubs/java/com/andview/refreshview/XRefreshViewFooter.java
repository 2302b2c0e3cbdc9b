// Stand-in for XRefreshViewFooter (com.andview.refreshview): the load-more row at the end of the list.
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class XRefreshViewFooter extends TextView {
    public XRefreshViewFooter(Context context) {
        super(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setGravity(Gravity.CENTER);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLoading(false);
    }

    /** Called by XRefreshView when a load-more starts and stops. */
    public void setLoading(boolean loading) {
        setText(loading ? "正在加载..." : "上拉加载更多");
    }
}
