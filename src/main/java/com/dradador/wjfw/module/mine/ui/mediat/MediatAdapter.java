package com.dradador.wjfw.module.mine.ui.mediat;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.R;

import java.util.ArrayList;

/**
 * Lists a mediator's cases of one tab. Tapping a row opens MediatDetailActivity with the row's Guid
 * and, as "tag", the tab (0 pend, 1 stay, 2 in, 3 done) MediaVersionActivity stored in the
 * "mediat_type" preferences; the detail screen switches its panels on it.
 */
public class MediatAdapter extends BaseRecyclerAdapter<MediatAdapter.ViewHolder> {
    private ArrayList<MediatBean.DataBean.SplistBean> mList;
    private Context context;

    /**
     * The list is stored by reference, not copied.
     */
    public MediatAdapter(ArrayList<MediatBean.DataBean.SplistBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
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
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        holder.detail_msg.setText(mList.get(position).getTitle());
        holder.detail_time.setText(mList.get(position).getTime() + "");
        holder.detail_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MediatDetailActivity.class);
                intent.putExtra("item_guid", mList.get(position).getGuid());
                intent.putExtra("tag", context.getSharedPreferences("mediat_type", Context.MODE_PRIVATE).getInt("type", 0));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout detail_item;
        private TextView detail_msg;
        private TextView detail_time;

        public ViewHolder(View itemView) {
            super(itemView);
            detail_item = (RelativeLayout) itemView.findViewById(R.id.detail_item);
            detail_msg = (TextView) itemView.findViewById(R.id.detail_msg);
            detail_time = (TextView) itemView.findViewById(R.id.detail_time);
        }
    }
}
