/*
 * Shows mediation case records as rows of a refreshable RecyclerView, each with a title and a time
 * value, and opens CaseMediateDetailActivity with the record's fields when a row is tapped. The
 * adapter keeps the caller's list by reference rather than copying it, so later changes the caller
 * makes to that list show up once the view is notified. Item count, binding and click handling all
 * index that same list by adapter position.
 */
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
import com.dradador.wjfw.module.cases.bean.ResultCaseMediateBean;
import com.dradador.wjfw.module.cases.ui.CaseMediateDetailActivity;

import java.util.ArrayList;

public class CaseMediateAdapter extends BaseRecyclerAdapter<CaseMediateAdapter.ViewHolder> {
    /**
     * Held by reference; getAdapterItemCount and onBindViewHolder read it directly, so a null list
     * throws on first use.
     */
    private  ArrayList<ResultCaseMediateBean.DataBean.MediateInfoBean >mList;
    private Context context;

        public CaseMediateAdapter(ArrayList<ResultCaseMediateBean.DataBean.MediateInfoBean> mList,Context context) {
            this.mList = mList;
            this.context=context;
    }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legal_aid,null);
            return new ViewHolder(view);
        }

        @Override
        public ViewHolder getViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {

            holder.detail_msg.setText( mList.get(position).getTITLE());
            // Appending an empty string turns TEMP1 into text whatever its type; a null value is
            // shown as "null".
            holder.detail_time.setText(mList.get(position).getTEMP1() + "");
            holder.detail_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // createTime is taken from TEMP3, not from the TEMP1 value shown in the row,
                    // and is turned into text in the same way.
                    Intent intent = new Intent(context, CaseMediateDetailActivity.class);
                    //发送数据
                    intent.putExtra("total_title", mList.get(position).getTITLE());
                    intent.putExtra("litigant",mList.get(position).getCREATEUSERNAME());
                    intent.putExtra("createTime",mList.get(position).getTEMP3()+"");
                    intent.putExtra("CASESITUATION",mList.get(position).getCASESITUATION());
                    intent.putExtra("MEDIATEPROCESS",mList.get(position).getMEDIATEPROCESS());
                    intent.putExtra("MEDIATORCOMMENT",mList.get(position).getMEDIATORCOMMENT());

                    context.startActivity(intent);
                }
            });

        }


    @Override
        public int getAdapterItemCount() {
            return mList.size();
        }
       public class ViewHolder extends RecyclerView.ViewHolder{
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
