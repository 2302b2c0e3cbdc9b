/*
 * Lists classic case records row by row in a refreshable RecyclerView, showing each title with its
 * TEMP3 value. Tapping a row opens WebViewUI with that record's content and title. The list is
 * kept by reference, and counting, binding and clicks all index it by position, so all three read
 * the same entries.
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
import com.dradador.wjfw.module.WebViewUI;
import com.dradador.wjfw.module.cases.bean.ResultCaseWithBean;

import java.util.ArrayList;

public class CaseWithAdapter extends BaseRecyclerAdapter<CaseWithAdapter.ViewHolder> {
    private  ArrayList<ResultCaseWithBean.DataBean.ClassicInfoBean> mList;
    private Context context;

        public CaseWithAdapter(ArrayList<ResultCaseWithBean.DataBean.ClassicInfoBean> mList,Context context) {
            this.mList = mList;
            this.context=context;
    }
        @Override
        public ViewHolder getViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            // Rows use the item_legal_aid layout, whose detail_item, detail_msg and detail_time
            // ids the ViewHolder looks up.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legal_aid,null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {

            holder.detail_msg.setText(mList.get(position).getTITLE());
            // Appending an empty string turns TEMP3 into text whatever its type; a null value is
            // shown as "null".
            holder.detail_time.setText(mList.get(position).getTEMP3() + "");
            holder.detail_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The content and title extras are passed to WebViewUI under the keys content
                    // and title, and both come from the list entry at this position.
                    Intent intent = new Intent(context, WebViewUI.class);

                    //发送数据
                    String content=mList.get(position).getCONTENT();
                    String  title=mList.get(position).getTITLE();

                    intent.putExtra("content",content);
                    intent.putExtra("title",title);

                    context.startActivity(intent);
                }
            });

        }
        @Override
        public int getAdapterItemCount() {
            // Returns the list's current size, so entries added to the list change the row count
            // only after the adapter is notified.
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
