package com.dradador.wjfw.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.R;
import com.dradador.wjfw.module.home.bean.ConflicListBean;

import java.util.ArrayList;

/**
 * Lists the mediation cases found for an ID number: title and time. The rows are display-only.
 */
public class ConflictListAdapter extends BaseRecyclerAdapter<ConflictListAdapter.ViewHolder> {
    private ArrayList<ConflicListBean.DataBean.SplistBean> mList;

    /**
     * The list is stored by reference, not copied. The context is not needed.
     */
    public ConflictListAdapter(ArrayList<ConflicListBean.DataBean.SplistBean> mList, Context context) {
        this.mList = mList;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legal_aid, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        holder.detail_msg.setText(mList.get(position).getTitle());
        holder.detail_time.setText(mList.get(position).getTime() + "");
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView detail_msg;
        private TextView detail_time;

        public ViewHolder(View itemView) {
            super(itemView);
            detail_msg = (TextView) itemView.findViewById(R.id.detail_msg);
            detail_time = (TextView) itemView.findViewById(R.id.detail_time);
        }
    }
}
