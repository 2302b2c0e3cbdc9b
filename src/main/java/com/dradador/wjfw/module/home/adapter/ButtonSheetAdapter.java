/*
 * RecyclerView adapter for a bottom-sheet picker. Each item_text row shows one string from the
 * array. A tap passes the row index and its text to the listener, if one is set. A null array
 * gives an empty list.
 */
package com.dradador.wjfw.module.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradador.wjfw.R;

/**
 * Rows of a bottom-sheet picker, one text per row. Tapping a row hands its index and text to the
 * listener.
 */
public class ButtonSheetAdapter extends RecyclerView.Adapter<ButtonSheetAdapter.ViewHolder> {
    /**
     * Held by reference, so changing an element changes its row after the next bind.
     */
    private String[] items;
    private OnItemClickListener listener;

    public ButtonSheetAdapter(String[] items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.text.setText(items[position]);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set after the rows are bound, and
                // taps before that do nothing.
                if (listener != null) {
                    listener.onItemClick(position, items[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.length : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String content);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }
}
