package com.dradador.wjfw.module.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.module.home.bean.CompanyTypeInfo;

import java.util.List;

/**
 * Lists the sub-types of a company complaint category, one name per row.
 */
public class CompanyTypeInfoAdapter extends BaseAdapter {
    private List<CompanyTypeInfo> mList;

    public CompanyTypeInfoAdapter(List<CompanyTypeInfo> list) {
        mList = list;
    }

    /**
     * The caller fills the list in a response callback and relies on this call to refresh.
     */
    public void setmList(List<CompanyTypeInfo> list) {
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
        ((TextView) convertView.findViewById(R.id.text)).setText(mList.get(position).getCOMPANYTYPENAME());
        return convertView;
    }
}
