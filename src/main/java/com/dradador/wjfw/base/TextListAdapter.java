package com.dradador.wjfw.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradador.wjfw.R;

import java.util.List;

/**
 * A ListView of one-line item_text rows over the caller's list; the callers handle the clicks.
 */
public abstract class TextListAdapter<T> extends BaseAdapter {
    private List<T> mList;

    public TextListAdapter(List<T> list) {
        mList = list;
    }

    protected abstract String getText(T item);

    /**
     * The callers fill the list in a response callback and rely on this call to refresh.
     */
    public void setmList(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(getText(mList.get(position)));
        return convertView;
    }
}
