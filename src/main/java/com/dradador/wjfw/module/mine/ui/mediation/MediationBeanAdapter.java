/*
 * Shows MediationBean rows in a ListView, with the title in detail_msg and a time text in
 * detail_time of a reused item_legal_aid row. getTimeText is the hook that subclasses override to
 * change the second line.
 */
package com.dradador.wjfw.module.mine.ui.mediation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradador.wjfw.R;

import java.util.List;

/**
 * Rows of a mediation tab: title and time. The fragments handle the row clicks.
 */
public class MediationBeanAdapter extends BaseAdapter {
    /**
     * May be null. getCount treats null as empty, but getItem and getView index the list directly.
     */
    private List<MediationBean> mList;

    public MediationBeanAdapter(List<MediationBean> list) {
        mList = list;
    }

    /**
     * The response callbacks call only this, so it refreshes the list.
     */
    public void setmList(List<MediationBean> list) {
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
        // The id is the row position, so it is not tied to a case and changes when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old text until both setText calls overwrite it, so any new row
        // field must also be set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legal_aid, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.detail_msg)).setText(mList.get(position).getTitle());
        ((TextView) convertView.findViewById(R.id.detail_time)).setText(getTimeText(mList.get(position)));
        return convertView;
    }

    /**
     * Returns the time unchanged. MediationBeanDoneAdapter overrides it; for State "4" it returns
     * the time, two spaces, then 调解成功.
     */
    protected String getTimeText(MediationBean bean) {
        return bean.getTime();
    }
}
