/*
 * Shows push-message records as swipeable list rows and turns taps on them into navigation plus
 * server-side bookkeeping. Each bound row shows the record's TITLE, CREATETIME and a category
 * label chosen from its TYPE code. Tapping a row opens a detail screen picked from the TYPE
 * together with the user type stored in SharePrefManager, and then reports the record's GUID to
 * DelModel as "Read". The row's delete button sends "Del" for that GUID and drops the record from
 * the shared list at once. All handlers read the same mList and context, and navigation reuses the
 * goIntent field.
 */
package com.dradador.wjfw.module.jpush.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dradador.wjfw.R;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.LegalAdviceUserResultBean;
import com.dradador.wjfw.module.jpush.bean.ResultListBean;
import com.dradador.wjfw.module.jpush.model.DelModel;
import com.dradador.wjfw.module.mine.bean.LegalDetailInfoBean;
import com.dradador.wjfw.module.mine.model.LegalAdviceDetailModel;
import com.dradador.wjfw.module.mine.ui.LawyorReplayActivity;
import com.dradador.wjfw.module.mine.ui.LawyorServiceEvaluateActivity;
import com.dradador.wjfw.module.mine.ui.MediationDetailActivity;
import com.dradador.wjfw.module.mine.ui.NotCompleteDetail;
import com.dradador.wjfw.module.mine.ui.mediat.MediatDetailActivity;
import com.dradador.wjfw.utils.ToastUtil;

import java.util.ArrayList;

/**
 * Row count, binding and click handling all read the single list held in mList.
 */
public class PushAdapter extends BaseRecyclerAdapter<PushAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ResultListBean.DataBean.RmlistBean> mList;

    /**
     * Stores the caller's list reference itself, so the removal in the delete handler also changes
     * the caller's list.
     */
    public PushAdapter(ArrayList<ResultListBean.DataBean.RmlistBean> list, Context context) {
        this.mList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_push, null);
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Every step runs inside one try, so an exception from a null TYPE stops the rest of this
     * row's binding, including the time text and both listeners, and only prints a stack trace.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        try {
            // Appending "" makes a null title show as the text "null" rather than throwing.
            holder.detail_msg.setText(mList.get(position).getTITLE() + "");
            // Codes "2", "1" and "0" each get their bracketed category label; any other code
            // leaves whatever text the recycled view already holds.
            if (mList.get(position).getTYPE().equals("2")) {
                holder.type.setText("[矛盾调解]");
            } else if (mList.get(position).getTYPE().equals("1")) {
                holder.type.setText("[监督检查]");
            }else if (mList.get(position).getTYPE().equals("0")){
                holder.type.setText("[法律咨询]");
            }
            // The listener captures the position given at bind time, so it stays correct only
            // until the list changes and the rows are rebound.
            holder.detail_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TEMP1 carries the id of the target business record (consultation, petition
                    // or case), while GUID identifies the push record itself.
                    if (mList.get(position).getTYPE().equals("0")){
                        //法律咨询
                        if (SharePrefManager.getAppUserType().equals("sys")) {
                            // Sys users go straight to the reply screen with the consultation id;
                            // the "remote" extra is set to "set".
                            goIntent = new Intent(context, LawyorReplayActivity.class);
                            goIntent.putExtra("Consultationguid", mList.get(position).getTEMP1());
                            goIntent.putExtra("remote", "set");
                            context.startActivity(goIntent);
                        } else if (SharePrefManager.getAppUserType().equals("net")) {
                            // Net users need the lawyer's details first, so the screen is only
                            // opened once the asynchronous detail load returns.
                            final LegalAdviceDetailModel detailModel = new LegalAdviceDetailModel(context);
                            detailModel.getDetail(mList.get(position).getTEMP1(), "1", new IBaseResultListener<LegalDetailInfoBean>() {
                                @Override
                                public void onLoadSuccess(LegalDetailInfoBean legalDetailInfoBean) {

                                    // A failed result or an empty lawyer list ends with a toast. A
                                    // null data object would throw inside this callback, which the
                                    // bind's try does not cover.
                                    if (!legalDetailInfoBean.isSucc() || legalDetailInfoBean.getData().getLawyerInfoList().isEmpty()) {
                                        ToastUtil.showToast(detailModel.getContext(), "获取数据失败");
                                    } else {
                                        // Only the first lawyer entry is read; a consultation with
                                        // none yet gets the toast above.
                                        final Intent intent = new Intent(detailModel.getContext(), LawyorServiceEvaluateActivity.class);
                                        intent.putExtra("consult_guid", legalDetailInfoBean.getData().getLawyerInfoList().get(0).getConsultationguid());
                                        intent.putExtra("lawyer_guid", legalDetailInfoBean.getData().getLawyerInfoList().get(0).getLawyerguid());
                                        // The "" prefix turns a null field into the string "null",
                                        // so these extras always arrive as Strings; the ids and
                                        // image path at 87, 88 and 96 are passed unchanged.
                                        intent.putExtra("lawyerName", "" + legalDetailInfoBean.getData().getLawyerInfoList().get(0).getOpname());
                                        intent.putExtra("lawyer_house", "" + legalDetailInfoBean.getData().getLawyerInfoList().get(0).getOrgname());
                                        intent.putExtra("lawyer_has", "" + legalDetailInfoBean.getData().getLawyerInfoList().get(0).getContypename());
                                        intent.putExtra("lawyer_number", "" + legalDetailInfoBean.getData().getLawyerInfoList().get(0).getOpmobile());
                                        intent.putExtra("lawyer_type", "" + legalDetailInfoBean.getData().getLawyerInfoList().get(0).getLawyertype());


                                        intent.putExtra("lawyer_img", legalDetailInfoBean.getData().getLawyerInfoList().get(0).getFilepath());
                                        // Evaluation extras are added only when the star count is
                                        // positive, so for an unrated consultation the receiving
                                        // screen finds neither key.
                                        if (legalDetailInfoBean.getData().getLawyerInfoList().get(0).getEvaluationstar() > 0) {
                                            intent.putExtra("lawyer_evaluate_content", "" + legalDetailInfoBean.getData().getLawyerInfoList().get(0).getEvaluationcontent());
                                            intent.putExtra("lawyer_evaluate_star",  legalDetailInfoBean.getData().getLawyerInfoList().get(0).getEvaluationstar());
                                        }


                                        // Copies each answer text of the first lawyer in order;
                                        // with no answers, an empty list is still sent under
                                        // "laywer_list".
                                        ArrayList<String> contentList = new ArrayList<>();

                                        for (int i = 0; i < legalDetailInfoBean.getData().getLawyerInfoList().get(0).getLegalAnswerList().size(); i++) {
                                            contentList.add(legalDetailInfoBean.getData().getLawyerInfoList().get(0).getLegalAnswerList().get(i).getAnswercontent());
                                        }
                                        intent.putStringArrayListExtra("laywer_list", contentList);
                                        // These three setters store the consultation's content,
                                        // title and creation time in shared preferences, and any
                                        // later reader of those values sees this consultation's
                                        // values.
                                        SharePrefManager.setAccidentInfo(legalDetailInfoBean.getData().getConsultAtionContent());
                                        SharePrefManager.setMyJszFilePath(legalDetailInfoBean.getData().getConsultAtionTitle());
                                        SharePrefManager.setMyJszPhotoGuid(legalDetailInfoBean.getData().getCreateTime());
                                        // NEW_TASK is required by Android when starting an
                                        // activity from a context that is not an Activity, and the
                                        // model's context is used here.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        detailModel.getContext().startActivity(intent);
                                    }
                                }

                                @Override
                                public void onLoadFailed(String errMsg) {
                                    ToastUtil.showToast(detailModel.getContext(), "网络错误" + errMsg);
                                }
                            });
                        }
                    }else
                    if (mList.get(position).getTYPE().equals("1")) {
                        //检查
                        goIntent = new Intent(context, NotCompleteDetail.class);
                        // Type "1" opens the same detail screen for every user type, keyed only by
                        // the petition id.
                        goIntent.putExtra("Petitionguid", mList.get(position).getTEMP1());
                        context.startActivity(goIntent);
                    } else if (mList.get(position).getTYPE().equals("2")) {
                        //矛盾
                        if (SharePrefManager.getAppUserType().equals("mediate")) {
                            if (!(mList.get(position).getSTATE()+"").equals("2") && !(mList.get(position).getSTATE()+"").equals("3")){
                                goIntent = new Intent(context, MediatDetailActivity.class);
                            }else {
                                goIntent = new Intent(context, MediatDetailActivity.class);
                            }
                            goIntent.putExtra("item_guid", mList.get(position).getTEMP1() + "");
                            // The int tag is the workbench tab of the case's STATE (1 pend, 2 stay,
                            // 3 in, 4-6 done), as MediatAdapter passes it.
                            goIntent.putExtra("tag", Math.min(Integer.parseInt(mList.get(position).getSTATE()) - 1, 3));
                            context.startActivity(goIntent);
                        } else if (SharePrefManager.getAppUserType().equals("net")) {
                            goIntent = new Intent(context, MediationDetailActivity.class);
                            goIntent.putExtra("guid", mList.get(position).getTEMP1() + "");
                            // Net users get the raw STATE as a String tag, not the int tab index
                            // used for mediate users.
                            goIntent.putExtra("tag", mList.get(position).getSTATE() + "");
                            context.startActivity(goIntent);
                        }
                    }

                    // Runs after any navigation branch, and also when the user type matched none
                    // of them, so every tap marks the record read on the server.
                    DelModel delModel = new DelModel(context);
                    delModel.readOrDelItem(mList.get(position).getGUID() + "", "Read", new IBaseResultListener<LegalAdviceUserResultBean>() {
                        @Override
                        public void onLoadSuccess(LegalAdviceUserResultBean legalAdviceUserResultBean) {
                            // A success is only logged; a failed result leaves the row as it is,
                            // and only a network failure shows a toast.
                            if (legalAdviceUserResultBean.isSucc()) {
                                Log.i("jc", "read成功" + legalAdviceUserResultBean.getData());
                            }
                        }

                        @Override
                        public void onLoadFailed(String errMsg) {
                            ToastUtil.showToast(context, "网络错误" + errMsg);
                        }
                    });

                }
            });

            holder.detail_time.setText(mList.get(position).getCREATETIME() + "");
            // Deletion is optimistic: the server call is started, and the row is removed at once
            // whatever the server later answers.
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DelModel delModel = new DelModel(context);
                    delModel.readOrDelItem(mList.get(position).getGUID() + "", "Del", new IBaseResultListener<LegalAdviceUserResultBean>() {
                        @Override
                        public void onLoadSuccess(LegalAdviceUserResultBean legalAdviceUserResultBean) {
                            if (legalAdviceUserResultBean.isSucc()) {
                                Log.i("jc", "read成功" + legalAdviceUserResultBean.getData());
                            }
                        }

                        @Override
                        public void onLoadFailed(String errMsg) {
                            ToastUtil.showToast(context, "网络错误" + errMsg);
                        }
                    });
                    // Removing by the captured index relies on the row having been bound since the
                    // last list change.
                    mList.remove(position);
                    holder.list_item.quickClose();
                    // A full rebind rather than a single-item notify gives every remaining row a
                    // listener holding its new index.
                    notifyDataSetChanged();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Counts straight from mList, so it drops by one as soon as the delete handler removes an
     * item.
     */
    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }


    /**
     * Looks up each child view once by id when the holder is created, so binding only sets text
     * and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView detail_msg;
        private TextView detail_time;
        private RelativeLayout detail_item;
        private SwipeMenuLayout list_item;
        private Button btnDelete;
        private TextView type;

        public ViewHolder(View itemView) {
            super(itemView);
            type = (TextView) itemView.findViewById(R.id.type);
            detail_item = (RelativeLayout) itemView.findViewById(R.id.detail_item);
            detail_msg = (TextView) itemView.findViewById(R.id.detail_msg);
            detail_time = (TextView) itemView.findViewById(R.id.detail_time);
            btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
            list_item = (SwipeMenuLayout) itemView.findViewById(R.id.list_item);
        }
    }

    /**
     * A single Intent field reused by every click branch; each branch assigns a fresh Intent
     * before starting an activity.
     */
    Intent goIntent = null;
}
