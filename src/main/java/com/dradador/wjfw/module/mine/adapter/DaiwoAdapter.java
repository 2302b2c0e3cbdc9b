/*
 * Lists consultation entries, one row per entry of the list passed in, each showing the consulting
 * person's name, creation time, title, a deadline row and a colored type label. Tapping the reply
 * icon opens LawyorReplayActivity with six values of that row as extras. It inflates the same
 * item_lawyer_legal_advice layout and builds the same label as HavaReplayAdapter, but here the
 * deadline row is made visible.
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
import com.dradador.wjfw.module.mine.bean.ResultLawyerDaiwoReplayList;
import com.dradador.wjfw.module.mine.ui.LawyorReplayActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DaiwoAdapter extends BaseRecyclerAdapter<DaiwoAdapter.ViewHolder> {
    /**
     * Stored by reference with no copy; binding and the item count read it directly.
     */
    private List<ResultLawyerDaiwoReplayList.DataBean.SysdistributeinfoBean> mList;
    private Context context;
    private String currentTime;

    public DaiwoAdapter(List<ResultLawyerDaiwoReplayList.DataBean.SysdistributeinfoBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawyer_legal_advice, null);
        return new ViewHolder(view);

    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        holder.consult_person_name.setText(mList.get(position).getConsultationname());
        holder.user_consult_time.setText(mList.get(position).getCreatetime());
        holder.consult_contents.setText(mList.get(position).getConsultationtitle());
        // Sets the deadline row to visible on every bind, then fills it with the distribution
        // deadline text.
        holder.time_linear.setVisibility(View.VISIBLE);
        holder.timeout_time.setText(mList.get(position).getDistributedateover());


        // Picks the label color from the consultation type: t0101 orange, t0102 purple, t0103 red
        // and t02 yellow, all with the "个人-" prefix. Any other code, null included, gets brown and
        // the "企业-" prefix. For example, type "t02" with type name X shows yellow text "个人-X".
        if ("t0101".equals(mList.get(position).getConsultationtype())) {
            holder.img_question.setTextColor(Color.rgb(255,165,0));
            holder.img_question.setText("个人-" + mList.get(position).getContypename());
        } else if ("t0102".equals(mList.get(position).getConsultationtype())) {
            holder.img_question.setTextColor(Color.rgb(128,0,128));
            holder.img_question.setText("个人-" + mList.get(position).getContypename());
        } else if ("t0103".equals(mList.get(position).getConsultationtype())) {
            holder.img_question.setTextColor(Color.rgb(255,0,0));
            holder.img_question.setText("个人-" + mList.get(position).getContypename());
        } else if ("t02".equals(mList.get(position).getConsultationtype())) {
            holder.img_question.setTextColor(Color.rgb(255,255,0));
            holder.img_question.setText("个人-" + mList.get(position).getContypename());
        } else {
            holder.img_question.setTextColor(Color.rgb(165,42,42));
            holder.img_question.setText("企业-" + mList.get(position).getContypename());
        }
        // Each tap reads the row at the position captured at bind time and starts the activity
        // from the adapter's context.
        holder.lawyer_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,LawyorReplayActivity.class);
                intent.putExtra("Consultationguid",mList.get(position).getGuid());
                intent.putExtra("Consultationname",mList.get(position).getConsultationname());
                intent.putExtra("Consultationtitle",mList.get(position).getConsultationtitle());
                intent.putExtra("Createtime",mList.get(position).getCreatetime());
                intent.putExtra("content",mList.get(position).getConsultationcontent());
                intent.putExtra("Lastanswerdate",mList.get(position).getLastanswerdate());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getAdapterItemCount() {
        // The row count is the list size; an empty list shows no rows.
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }


    /**
     * Finds the views once per inflated row; here the reply control is an ImageView, and its tap
     * is wired in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView lawyer_img;
        private ImageView  lawyer_replay;
        private TextView consult_person_name, consult_contents, user_consult_time, img_question;
        private TextView timeout_time;
        private LinearLayout time_linear;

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
