// Stand-in for XRefreshView's BaseRecyclerAdapter (com.andview.refreshview): a RecyclerView adapter with a load-more footer row.
package com.andview.refreshview.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses give the items; the footer, once set and until removed, is one extra row after them,
 * held by a ViewHolder from getViewHolder(footer). Item positions exclude the footer.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int TYPE_FOOTER = -2;
    private View footerView;
    private boolean footerShowing;

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    public abstract VH getViewHolder(View view);

    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    public abstract int getAdapterItemCount();

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_FOOTER ? getViewHolder(footerView) : onCreateViewHolder(parent, viewType, true);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        if (!isFooter(position)) onBindViewHolder(holder, position, true);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : 0;
    }

    @Override
    public final int getItemCount() {
        return getAdapterItemCount() + (footerShowing ? 1 : 0);
    }

    private boolean isFooter(int position) {
        return footerShowing && position == getAdapterItemCount();
    }

    public void setCustomLoadMoreView(View footer) {
        footerView = footer;
        footerShowing = footer != null;
        notifyDataSetChanged();
    }

    public View getCustomLoadMoreView() {
        return footerView;
    }

    /** Drops the footer row for good; safe when it is already gone. */
    public void removeFooterView() {
        if (!footerShowing) return;
        footerShowing = false;
        notifyDataSetChanged();
    }
}
