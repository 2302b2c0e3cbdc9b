/*
 * Shows a user's own legal consultations in a RecyclerView list, one row per entry of the list
 * passed in, with the question text and its time and, when there is an answer, the first answer's
 * text and image. The evaluate button fetches the consultation's detail through
 * LegalAdviceDetailModel. It copies the first lawyer's data into an Intent and stores three detail
 * values through SharePrefManager, then opens LawyorServiceEvaluateActivity. The detail button
 * opens SeeDetailActivity with only the consultation guid. All row data is read from the list at
 * the position given at bind time.
 */
package com.dradador.wjfw.module.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dradador.wjfw.R;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.bean.LeaglAdviceListUser;
import com.dradador.wjfw.module.mine.bean.LegalDetailInfoBean;
import com.dradador.wjfw.module.mine.model.LegalAdviceDetailModel;
import com.dradador.wjfw.module.mine.ui.LawyorServiceEvaluateActivity;
import com.dradador.wjfw.module.mine.ui.SeeDetailActivity;
import com.dradador.wjfw.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ConsultAdapter extends BaseRecyclerAdapter<ConsultAdapter.ViewHolder> {
    /**
     * Kept by reference from the constructor, not copied, so changes the caller makes to this list
     * are what binding and getAdapterItemCount see.
     */
    private ArrayList<LeaglAdviceListUser.DataBean.LegalconsultinfoBean> mList;
    private Context context;
    /**
     * Replaced by a new model on each evaluate tap; the request started on that tap reports back
     * through its own listener.
     */
    private LegalAdviceDetailModel detailModel;
    public ConsultAdapter(ArrayList<LeaglAdviceListUser.DataBean.LegalconsultinfoBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myconsult_user, null);
        return new ViewHolder(view);

    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        // The listener captures the bound position and only sends the detail request when tapped,
        // so each tap makes a fresh request for that row's guid.
        holder.lawyer_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailModel = new LegalAdviceDetailModel(context);
                // Passes the row's guid with the fixed argument "1"; the outcome arrives in
                // exactly one of the two callbacks below.
                detailModel.getDetail(mList.get(position).getGuid(), "1", new IBaseResultListener<LegalDetailInfoBean>() {
                    @Override
                    public void onLoadSuccess(LegalDetailInfoBean legalDetailInfoBean) {
                        // A reply that arrives but reports isSucc false shows a "failed to get
                        // data" toast and opens nothing.
                        if(!legalDetailInfoBean.isSucc()){
                            ToastUtil.showToast(context,"获取数据失败");
                        }else{
                            // Every extra comes from the first entry of the lawyer info list; the
                            // +"" appends turn values into Strings, so a null value arrives as the
                            // text "null".
                            Intent intent = new Intent(context,LawyorServiceEvaluateActivity.class);
                            intent.putExtra("consult_guid",legalDetailInfoBean.getData().getLawyerInfoList().get(0).getConsultationguid());
                            intent.putExtra("lawyer_guid",legalDetailInfoBean.getData().getLawyerInfoList().get(0).getLawyerguid());
                            intent.putExtra("lawyerName",legalDetailInfoBean.getData().getLawyerInfoList().get(0).getOpname()+"");
                            intent.putExtra("lawyer_house",legalDetailInfoBean.getData().getLawyerInfoList().get(0).getOrgname()+"");
                            intent.putExtra("lawyer_has",legalDetailInfoBean.getData().getLawyerInfoList().get(0).getContypename()+"");
                            intent.putExtra("lawyer_number",legalDetailInfoBean.getData().getLawyerInfoList().get(0).getOpmobile()+"");
                            intent.putExtra("lawyer_type",legalDetailInfoBean.getData().getLawyerInfoList().get(0).getLawyertype()+"");
                            intent.putExtra("lawyer_img",legalDetailInfoBean.getData().getLawyerInfoList().get(0).getFilepath());

                            // The evaluation extras are added only when the star count is above
                            // zero; for example a star count of 0 leaves both
                            // lawyer_evaluate_content and lawyer_evaluate_star out of the Intent.
                            if(legalDetailInfoBean.getData().getLawyerInfoList().get(0).getEvaluationstar()>0){
                                intent.putExtra("lawyer_evaluate_content",legalDetailInfoBean.getData().getLawyerInfoList().get(0).getEvaluationcontent()+"");
                                intent.putExtra("lawyer_evaluate_star",legalDetailInfoBean.getData().getLawyerInfoList().get(0).getEvaluationstar());

                            }
                            // Collects the first lawyer's answer texts in list order; an empty
                            // answer list still puts an empty list under "laywer_list".
                            ArrayList<String> contentList = new ArrayList<String>();
                            for (int i=0;i<legalDetailInfoBean.getData().getLawyerInfoList().get(0).getLegalAnswerList().size();i++){
                                contentList.add(legalDetailInfoBean.getData().getLawyerInfoList().get(0).getLegalAnswerList().get(i).getAnswercontent());
                            }
                            intent.putStringArrayListExtra("laywer_list",contentList);
                            // Saves the consultation content, title and create time through these
                            // setters before startActivity, so the values are already stored when
                            // the new screen opens.
                            SharePrefManager.setAccidentInfo(legalDetailInfoBean.getData().getConsultAtionContent());
                            SharePrefManager.setMyJszFilePath(legalDetailInfoBean.getData().getConsultAtionTitle());
                            SharePrefManager.setMyJszPhotoGuid(legalDetailInfoBean.getData().getCreateTime());
                            context.startActivity(intent);
                        }

                    }

                    @Override
                    public void onLoadFailed(String errorMsg) {
                        // A failed request shows "network error" followed by the message the model
                        // passed in.
                        ToastUtil.showToast(context,"网络错误"+errorMsg);
                    }
                });
            }
        });
        holder.user_consult_time.setText(mList.get(position).getCreateTime());
        holder.user_consult_content.setText(mList.get(position).getConsultationcontent());
        // Loads the first answer's file path with full disk caching and falls back to wdzx_img_p01
        // if loading fails; with no answers no load is started.
        if(mList.get(position).getLegalAnswerListNew().size()>0){
            Glide.with(context).load(mList.get(position).getLegalAnswerListNew().get(0).getFilepath()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.wdzx_img_p01).into(holder.lawyer_img);
        }
        // With at least one answer, the right and bottom panels and the divider are shown and
        // filled from the first answer; otherwise the panels are GONE and take no space, while the
        // divider is INVISIBLE and keeps its space.
        if(mList.get(position).getLegalAnswerListNew().size()>0){
            holder.linear_right.setVisibility(View.VISIBLE);
            holder.linear_bottom.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
            holder.lawyer_consult_content.setText(mList.get(position).getLegalAnswerListNew().get(0).getAnswercontent());

        }else{
            holder.linear_right.setVisibility(View.GONE);
            holder.linear_bottom.setVisibility(View.GONE);
            holder.line.setVisibility(View.INVISIBLE);
        }
        holder.see_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,SeeDetailActivity.class);
                // The detail screen receives only the row's guid under the key "guid".
                intent.putExtra("guid",mList.get(position).getGuid());
                context.startActivity(intent);
            }
        });
    }



    @Override
    public int  getAdapterItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Finds each child view once per inflated row, so binding only sets values;
     * lawyer_consult_content is looked up by the id lawyer_consult_consult.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        private CircleImageView lawyer_img;
        private Button lawyer_evaluate, see_detail;
        private TextView user_consult_time, user_consult_content, lawyer_consult_content;
        private View line;
        private LinearLayout linear_right,linear_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            linear_right = itemView.findViewById(R.id.linear_right);
            linear_bottom = itemView.findViewById(R.id.linear_bottom);
            line = itemView.findViewById(R.id.line);
            lawyer_consult_content = itemView.findViewById(R.id.lawyer_consult_consult);
            user_consult_content = itemView.findViewById(R.id.user_consult_content);
            user_consult_time = itemView.findViewById(R.id.user_consult_time);
            lawyer_evaluate = itemView.findViewById(R.id.lawyer_evaluate);
            see_detail = itemView.findViewById(R.id.see_detail);
            lawyer_img = itemView.findViewById(R.id.consult_lawyer_img);


        }


    }


}
