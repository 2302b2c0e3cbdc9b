package com.dradador.wjfw.module.mine.adapter;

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
import com.dradador.wjfw.module.mine.bean.ConflictListBean;
import com.dradador.wjfw.module.mine.ui.MediationDetailActivity;

import java.util.ArrayList;

/**
 * Lists the user's mediation requests. Tapping a row opens MediationDetailActivity with the row's
 * Guid and, as "type", the tab MyMediationActivity stored in the "type" preferences.
 */
public class MediationAdapter extends BaseRecyclerAdapter<MediationAdapter.ViewHolder> {
    private ArrayList<ConflictListBean.DataBean.ListBean> mList;
    private Context context;

    /**
     * The list is stored by reference, not copied.
     */
    public MediationAdapter(ArrayList<ConflictListBean.DataBean.ListBean> mList, Context context) {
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
                Intent intent = new Intent(context, MediationDetailActivity.class);
                intent.putExtra("guid", mList.get(position).getGuid());
                intent.putExtra("type", context.getSharedPreferences("type", Context.MODE_PRIVATE).getInt("type", 0));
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
