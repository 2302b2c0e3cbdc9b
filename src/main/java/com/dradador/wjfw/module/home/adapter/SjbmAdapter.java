package com.dradador.wjfw.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.module.home.bean.SJBMBean;

import java.util.List;

/**
 * Lists the departments (CONFIGTYPENMAE) of SjbmDialog. The count is read from the live list,
 * which the dialog fills after the adapter is set.
 */
public class SjbmAdapter extends BaseAdapter {
    private Context context;
    private List<SJBMBean> mList;

    public SjbmAdapter(Context context, List<SJBMBean> list) {
        this.context = context;
        mList = list;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(mList.get(position).getCONFIGTYPENMAE());
        return convertView;
    }
}
