/*
 * Shows a list of legal consultations in a RecyclerView through the refresh library's
 * BaseRecyclerAdapter. Each row shows the asker's name, creation time, title and overdue date,
 * plus a coloured label built from the consultation type. Tapping a row's reply icon opens
 * LawyorReplayActivity with that row's fields. The constructor keeps the caller's list by
 * reference, and the item count reads its size on every call, so the list must not be null.
 */
package com.dradador.wjfw.module.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.R;
import com.dradador.wjfw.module.home.bean.LegalAdviceLawListResultBean;
import com.dradador.wjfw.module.mine.ui.LawyorReplayActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LawyerConsultAdapter  extends BaseRecyclerAdapter<LawyerConsultAdapter.ViewHolder> {
    /**
     * The caller's list object itself, not a copy; after the caller changes it, the adapter must
     * be notified before the new rows show.
     */
    private List<LegalAdviceLawListResultBean.DataBean.LegaladviceanswerinfoBean> mList;
    private Context context;

    public LawyerConsultAdapter(List<LegalAdviceLawListResultBean.DataBean.LegaladviceanswerinfoBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    private String currentTime;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawyer_legal_advice, null);
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Wraps an existing view with the same id lookups that onCreateViewHolder uses.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        holder.consult_person_name.setText(mList.get(position).getConsultationname());
        holder.user_consult_time.setText(mList.get(position).getCreatetime());
        holder.consult_contents.setText(mList.get(position).getConsultationtitle());
        // INVISIBLE hides the time container but keeps its space, so the rows keep the same height
        // and alignment.
        holder.time_linear.setVisibility(View.INVISIBLE);
          // The overdue date is filled in even though its container is hidden, so making the
          // container visible is enough to show it.
          holder.timeout_time.setText(mList.get(position).getDistributedateover());

            //问题类型颜色对照：t0101橙色 t0102紫色 t0103红色 t02黄色 其他棕色
            if ("t0101".equals(mList.get(position).getConsultationtype())){
                // Example: type "t0102" with type name "婚姻" shows "个人-婚姻" in purple. Codes are
                // compared with "literal".equals(...), so a null type does not throw.
                holder.img_question.setTextColor(Color.rgb(255,165,0));
                holder.img_question.setText("个人-"+mList.get(position).getContypename());
            }
            else if ("t0102".equals(mList.get(position).getConsultationtype())){
                holder.img_question.setTextColor(Color.rgb(128,0,128));
                holder.img_question.setText("个人-"+mList.get(position).getContypename());

            }else if ("t0103".equals(mList.get(position).getConsultationtype())){
                holder.img_question.setTextColor(Color.rgb(255,0,0));
                holder.img_question.setText("个人-"+mList.get(position).getContypename());

            }else if ("t02".equals(mList.get(position).getConsultationtype())){
                holder.img_question.setTextColor(Color.rgb(255,255,0));
                holder.img_question.setText("个人-"+mList.get(position).getContypename());

            }else {
                // Reached for a null type or any code not listed above; only this branch uses the
                // "企业-" prefix.
                holder.img_question.setTextColor(Color.rgb(165,42,42));
                holder.img_question.setText("企业-"+mList.get(position).getContypename());

            }

        // A new listener is attached on every bind. It reads the row through the position captured
        // at bind time.
        holder.lawyer_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到律师回复页面
                Intent intent = new Intent(context, LawyorReplayActivity.class);
                // Seven fields of the tapped row travel as extras under these exact keys; renaming
                // a key changes what the reply screen receives.
                intent.putExtra("Consultationguid",mList.get(position).getGuid());
                intent.putExtra("Consultationname",mList.get(position).getConsultationname());
                intent.putExtra("Consultationtitle",mList.get(position).getConsultationtitle());
                intent.putExtra("Createtime",mList.get(position).getCreatetime());
                intent.putExtra("content",mList.get(position).getConsultationcontent());
                intent.putExtra("Distributedateover",mList.get(position).getDistributedateover());
                intent.putExtra("Lastanswerdate",mList.get(position).getLastanswerdate());
                // Uses the adapter's context with no new-task flag, so that context must be an
                // Activity.
                context.startActivity(intent);

            }
        });


    }

    @Override
    public int getAdapterItemCount() {
        // Throws on a null list; an empty list simply shows no rows.
        return mList.size();
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public  class ViewHolder extends RecyclerView.ViewHolder  {
        /**
         * img_question is looked up as a TextView and carries the coloured type label set in
         * onBindViewHolder.
         */
        private TextView consult_contents,timeout_time,consult_person_name,user_consult_time,img_question;
        private LinearLayout time_linear;
        private CircleImageView lawyer_img;
        private ImageView lawyer_replay;

        public ViewHolder(View itemView) {
            super(itemView);
            lawyer_replay = itemView.findViewById(R.id.lawyer_replay);
            img_question = itemView.findViewById(R.id.img_question);
            consult_person_name = itemView.findViewById(R.id.consult_person_name);
            consult_contents = itemView.findViewById(R.id.consult_contents);
            user_consult_time = itemView.findViewById(R.id.user_consult_time);
            timeout_time = itemView.findViewById(R.id.timeout_time);
            time_linear = itemView.findViewById(R.id.time_linear);

        }
    }
}
