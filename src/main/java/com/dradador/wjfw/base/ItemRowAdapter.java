/*
 * Base RecyclerView adapter for the andview refresh list. Subclasses supply a title and a time per
 * item, and may override onItemClick. Each row inflates item_legal_aid and binds both texts from
 * the shared list. The list is read on every bind and click, so a caller that changes it must
 * notify the adapter itself.
 */
package com.dradador.wjfw.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.R;

import java.util.ArrayList;

/**
 * A paged list of item_legal_aid rows (title and time) over the caller's list, kept by reference.
 * Tapping a row hands its item to onItemClick.
 */
public abstract class ItemRowAdapter<T> extends BaseRecyclerAdapter<ItemRowAdapter.ViewHolder> {
    /**
     * The caller's own list object, not a copy; its size is the item count.
     */
    protected ArrayList<T> mList;
    protected Context context;

    public ItemRowAdapter(ArrayList<T> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    protected abstract String getTitle(T item);

    protected abstract Object getTime(T item);

    /** Opens the item; display-only lists leave it empty. */
    protected void onItemClick(T item) {
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // The row is inflated with no parent view.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legal_aid, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        holder.detail_msg.setText(getTitle(mList.get(position)));
        // The time is turned into text by string concatenation, so a null time shows as the word
        // "null".
        holder.detail_time.setText(getTime(mList.get(position)) + "");
        holder.itemView.findViewById(R.id.detail_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the row is bound, and the list is read when the tap
                // happens, so the list must not shrink between the two.
                onItemClick(mList.get(position));
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView detail_msg;
        private TextView detail_time;

        public ViewHolder(View itemView) {
            super(itemView);
            detail_msg = (TextView) itemView.findViewById(R.id.detail_msg);
            detail_time = (TextView) itemView.findViewById(R.id.detail_time);
        }
    }
}
