package com.dradador.wjfw.module.cases.adapter;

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
import com.dradador.wjfw.module.cases.bean.ResultCaseAdviceBean;
import com.dradador.wjfw.module.cases.ui.CaseAdviceDetailActivity;

import java.util.ArrayList;

/**
 * Lists legal-advice cases. Tapping a row opens CaseAdviceDetailActivity with the title, the
 * question and the HTML reply.
 */
public class CaseAdviceAdapter extends BaseRecyclerAdapter<CaseAdviceAdapter.ViewHolder> {
    private ArrayList<ResultCaseAdviceBean.DataBean.LegalInfoBean> mList;
    private Context context;

    /**
     * The list is stored by reference, not copied.
     */
    public CaseAdviceAdapter(ArrayList<ResultCaseAdviceBean.DataBean.LegalInfoBean> mList, Context context) {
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
        holder.detail_msg.setText(mList.get(position).getTITLE());
        holder.detail_time.setText(mList.get(position).getTEMP3() + "");
        holder.detail_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys "title", "question" and "replayContent" are the ones the detail screen reads.
                Intent intent = new Intent(context, CaseAdviceDetailActivity.class);
                intent.putExtra("title", mList.get(position).getTITLE());
                intent.putExtra("question", mList.get(position).getQUESTION());
                intent.putExtra("replayContent", mList.get(position).getREPLAYCONTENT());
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
