/*
 * Shows the lawyers attached to one consultation, one RecyclerView row each. A row shows the
 * lawyer's name, organisation, phone, type, specialty, answer count, first answer text and an
 * avatar that Glide loads from a file path. The evaluate view starts LawyorServiceEvaluateActivity
 * with the lawyer's details, any rating already given and the text of every answer. The list
 * passed to the constructor is used directly, and every getter called here must return usable
 * values, including a non-null answer list.
 */
package com.dradador.wjfw.module.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dradador.wjfw.R;
import com.dradador.wjfw.module.mine.bean.LegalDetailInfoBean;
import com.dradador.wjfw.module.mine.model.LegalAdviceDetailModel;
import com.dradador.wjfw.module.mine.ui.LawyorServiceEvaluateActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SeeDetailAdapter extends BaseRecyclerAdapter<SeeDetailAdapter.ViewHolder>{
    private ArrayList<LegalDetailInfoBean.DataBean.LawyerInfoListBean> mList;
    private Context context;
    private LegalAdviceDetailModel detailModel;

    public SeeDetailAdapter(ArrayList<LegalDetailInfoBean.DataBean.LawyerInfoListBean> mList, Context context) {
        this.mList = mList;

        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legal_advice_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
          // The intent is built when the user taps, not when the row is bound, so it reads the
          // list as it is at tap time at the position captured during binding.
          holder.lawyer_evaluate.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                            Intent intent = new Intent(context, LawyorServiceEvaluateActivity.class);
                            intent.putExtra("lawyerName",mList.get(position).getOpname());
                            intent.putExtra("lawyer_house",mList.get(position).getOrgname());
                            intent.putExtra("lawyer_has",mList.get(position).getContypename());
                            // Joining with "" sends the phone as a String extra whatever the
                            // getter's type; a null object becomes the text "null".
                            intent.putExtra("lawyer_number",mList.get(position).getOpmobile()+"");
                            intent.putExtra("lawyer_type",mList.get(position).getLawyertype());
                            intent.putExtra("lawyer_img",mList.get(position).getFilepath());
                            intent.putExtra("consult_guid",mList.get(position).getConsultationguid());
                            intent.putExtra("lawyer_guid",mList.get(position).getLawyerguid());
                            //如果已经评价星星数量大于0，则传递评价获得的文本和星星数量
                            if (mList.get(position).getEvaluationstar()>0){
                                // String concatenation turns a null content into the text "null".
                                intent.putExtra("lawyer_evaluate_content",mList.get(position).getEvaluationcontent()+"");
                                intent.putExtra("lawyer_evaluate_star",mList.get(position).getEvaluationstar());
                            }

                            // Copies the answer texts in list order; a lawyer with no answers
                            // sends an empty list, not a missing extra.
                            ArrayList<String> contentList = new ArrayList<>();
                       for (int i=0;i<mList.get(position).getLegalAnswerList().size();i++){
                           String answercontent = mList.get(position).getLegalAnswerList().get(i).getAnswercontent();
                           contentList.add(answercontent);
                       }

                       // The key is spelled "laywer_list", and the receiving screen has to ask for
                       // that same spelling.
                       intent.putStringArrayListExtra("laywer_list",contentList);
                            context.startActivity(intent);

              }
          });

                        // The answer count is turned into a String so that setText receives text
                        // rather than a number.
                        holder.replay_count.setText(mList.get(position).getAnswercount()+"");
                         holder.lawyer_name.setText(mList.get(position).getOpname());
                          // The organisation and phone are shown after fixed Chinese labels; a
                          // null value is shown as the text "null".
                          holder.lawyer_house.setText("所在单位 :"+mList.get(position).getOrgname());
                          holder.lawyer_number.setText("联系电话 :"+mList.get(position).getOpmobile());
                            // 这里注意Glide的加载地址，如果路径不对，将无法成功加载
                             Glide.with(context).load(mList.get(position).getFilepath()) // 这里注意后台传给我们的图片路径
                                        .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存
                                        .error(R.drawable.wdzx_img_p01)
                                        .into(holder.lawyer_img);
                                      // 短文本用空格补齐并单行显示
                                      if (mList.get(position).getContypename()!=null&&mList.get(position).getContypename().length()<10){
                                             // Example: a name of 4 characters such as "刑事辩护"
                                             // passes the length < 10 test. The row becomes a
                                             // single line reading "擅长领域 :刑事辩护" followed by the
                                             // padding spaces, because the format string only
                                             // appends spaces after its single argument.
                                             holder.lawyer_has.setSingleLine();
                                            holder.lawyer_has.setText(String.format("%1$s                                                      ","擅长领域 :"+mList.get(position).getContypename()));
                                       }else if (mList.get(position).getContypename()==null) {
                                          // A null name shows only the label, padded and on one
                                          // line.
                                          holder.lawyer_has.setSingleLine();
                                            holder.lawyer_has.setText(String.format("%1$s                                               ", "擅长领域 :"));
                                      }else {
                                           // Reached only for a non-null name of 10 or more
                                           // characters, which is shown as it is after the label
                                           // without setSingleLine being called.
                                           String specialty = "";
                                    if (mList.get(position).getContypename()!=null&&!mList.get(position).getContypename().equals("null")){
                                              specialty = mList.get(position).getContypename();
                                            }else  {
                                              specialty="";
                                            }
                                          specialty.replace("null", "");
                                            holder.lawyer_has.setText("擅长领域 :"+specialty);
                                    }
                                          // Shows the lawyer type after the "类型 : " label; a null
                                          // type appears as "null".
                                          holder.lawyer_type.setText("类型 : "+mList.get(position).getLawyertype());
                                         // Only the first answer is shown; a lawyer with no answer
                                         // shows none.
                                         holder.replay_content.setText(mList.get(position).getLegalAnswerList().isEmpty() ? "" : mList.get(position).getLegalAnswerList().get(0).getAnswercontent());

    }


    @Override
    public int getAdapterItemCount() {
        // Throws on a null list; an empty list shows no rows.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView lawyer_name,lawyer_has,lawyer_type,lawyer_evaluate,replay_count,lawyer_house,lawyer_number,replay_content;
        private CircleImageView lawyer_img;
        public ViewHolder(View itemView) {
            super(itemView);
             // Looks up each row view once per holder, so binding does not search the view tree
             // again.
             lawyer_img = itemView.findViewById(R.id.lawyer_img);
            lawyer_evaluate =itemView.findViewById(R.id.lawyer_evaluate);
            replay_count = itemView.findViewById(R.id.replay_count);
             lawyer_name = itemView.findViewById(R.id.lawyer_name);
            lawyer_has = itemView.findViewById(R.id.lawyer_has);
            lawyer_type = itemView.findViewById(R.id.lawyer_type);
            lawyer_has = itemView.findViewById(R.id.lawyer_has);
            lawyer_house = itemView.findViewById(R.id.lawyer_house);
            lawyer_number = itemView.findViewById(R.id.lawyer_number);
            replay_content = itemView.findViewById(R.id.replay_content);
        }
    }
}
