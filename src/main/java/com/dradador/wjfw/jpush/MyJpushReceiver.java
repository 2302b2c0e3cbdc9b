/*
 * Handles JPush broadcasts. A received notification is only logged, while an opened one sends the
 * user to the screen that matches the push. If the app process is running and the user is logged
 * in, it parses the push extras into a PushMessage and looks the item up through PushListModel. It
 * then marks the first returned record as read and opens a detail screen chosen by the push type
 * and the stored user type. The fields mContext and pushMessage are set in onReceive and read
 * later inside the asynchronous callbacks, so those callbacks see the values from the most recent
 * onReceive call. If the process is not running, it only starts the app's launcher activity.
 */
package com.dradador.wjfw.jpush;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.LegalAdviceUserResultBean;
import com.dradador.wjfw.module.jpush.bean.PushMessage;
import com.dradador.wjfw.module.jpush.bean.ResultListBean;
import com.dradador.wjfw.module.jpush.model.DelModel;
import com.dradador.wjfw.module.jpush.model.PushListModel;
import com.dradador.wjfw.module.mine.bean.LegalDetailInfoBean;
import com.dradador.wjfw.module.mine.model.LegalAdviceDetailModel;
import com.dradador.wjfw.module.mine.ui.LawyorReplayActivity;
import com.dradador.wjfw.module.mine.ui.LawyorServiceEvaluateActivity;
import com.dradador.wjfw.module.mine.ui.LoginActivity;
import com.dradador.wjfw.module.mine.ui.MediationDetailActivity;
import com.dradador.wjfw.module.mine.ui.NotCompleteDetail;
import com.dradador.wjfw.module.mine.ui.mediat.MediatDetailActivity;
import com.dradador.wjfw.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义接收器
 */
public class MyJpushReceiver extends BroadcastReceiver {
    private Context mContext;
    private PushMessage pushMessage;
    private Intent goIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        // Both log lines below read from the bundle, so an intent with no extras fails here before
        // the action is checked.
        Bundle bundle = intent.getExtras();
        Log.i("jc", "广播");
        Log.i("jc", "EXTRA_EXTRA----" + bundle.getString(JPushInterface.EXTRA_EXTRA));
        Log.i("jc", "EXTRA_ALERT----" + bundle.getString(JPushInterface.EXTRA_ALERT));

        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.i("jc", "收到推送的通知");
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.i("jc", "用户点击打开了通知--" + bundle.getString(JPushInterface.EXTRA_EXTRA));
            // The process counts as alive only if a running process name equals the package name
            // exactly; see isAppAlive.
            boolean isAlive = isAppAlive(context, "com.dradador.wjfw");
            if (isAlive) {//如果APP存活走这个
                Log.i("jc", "app存活--");
                try {
                    // The login screen is shown only when both the auto-login flag and the login
                    // flag are false. If either one is true, the push goes on to the lookup.
                    if (!SharePrefManager.isAutoLogin() &&
                            !SharePrefManager.isLogin()) {
                        Intent loginIntent = new Intent(context, LoginActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                        // activity. EXCLUDE_FROM_RECENTS keeps the opened screen out of the
                        // recents list. Every startActivity in this receiver uses the same pair.
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        ToastUtil.showToast(context, "请先登录再查看消息");
                        context.startActivity(loginIntent);
                    } else {
                        Gson gson = new Gson();
                        // The EXTRA_EXTRA JSON must map to a PushMessage that has a guid and a
                        // type. A null extra gives a null PushMessage, and malformed JSON throws.
                        // Either way the failure ends in the outer catch and no screen opens.
                        pushMessage = gson.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), PushMessage.class);
                        //如果手机登录 先走推送Model
                        PushListModel pushListModel = new PushListModel(context);
                        // The lookup passes the push guid, an empty second argument, the user's
                        // guid and "1". Only the first rmlist entry of a successful result is used
                        // after this.
                        pushListModel.getPushList(pushMessage.getGuid(), "", SharePrefManager.getGuid(), "1", new IBaseResultListener<ResultListBean>() {
                            @Override
                            public void onLoadSuccess(ResultListBean pushListBean) {
                                try {
                                    // An unsuccessful result opens nothing. Any exception during
                                    // routing, such as from an empty rmlist or a null type, is
                                    // swallowed by the catch at the end of this callback.
                                    if (pushListBean.isSucc()) {
                                        DelModel delModel = new DelModel(mContext);
                                        // Marking the record read is started first and not
                                        // awaited. Its result is only logged, and routing goes on
                                        // whether or not it succeeds.
                                        delModel.readOrDelItem(pushListBean.getData().getRmlist().get(0).getGUID(), "Read", new IBaseResultListener<LegalAdviceUserResultBean>() {
                                            @Override
                                            public void onLoadSuccess(LegalAdviceUserResultBean action) {
                                                if (action.isSucc()) {
                                                    Log.i("jc", "read成功" + action.getData());
                                                }
                                            }

                                            @Override
                                            public void onLoadFailed(String error) {

                                            }
                                        });
                                        // Type "0" routes by user type, "1" always opens
                                        // NotCompleteDetail, and "2" routes by user type. Any
                                        // other type, or a user type not matched below, opens
                                        // nothing but still reaches the success log.
                                        if (pushMessage.getType().equals("0")) {
                                            if (SharePrefManager.getAppUserType().equals("sys")) {////律师版
                                                // User type "sys" opens the reply screen at once
                                                // with the push guid, with no further request.
                                                goIntent = new Intent(mContext, LawyorReplayActivity.class);
                                                goIntent.putExtra("Consultationguid", pushMessage.getGuid());
                                                goIntent.putExtra("remote", "set");
                                                goIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                                mContext.startActivity(goIntent);
                                            } else if (SharePrefManager.getAppUserType().equals("net")) {//网民版
                                                // User type "net" needs a second request for the
                                                // consultation detail before the evaluation screen
                                                // can be filled. That callback starts the activity
                                                // through the model's context, not through mContext.
                                                LegalAdviceDetailModel legalAdviceDetailModel = new LegalAdviceDetailModel(mContext);
                                                legalAdviceDetailModel.getDetail(pushMessage.getGuid(), "1", new IBaseResultListener<LegalDetailInfoBean>() {
                                                    @Override
                                                    public void onLoadSuccess(LegalDetailInfoBean legalDetailInfoBean) {

                                                        if (!legalDetailInfoBean.isSucc() || legalDetailInfoBean.getData().getLawyerInfoList().isEmpty()) {
                                                            ToastUtil.showToast(legalAdviceDetailModel.getContext(), "获取数据失败");
                                                        } else {
                                                            Intent intent = new Intent(legalAdviceDetailModel.getContext(), LawyorServiceEvaluateActivity.class);
                                                            // Only the first lawyer entry is used; a consultation
                                                            // with none yet gets the toast above.
                                                            intent.putExtra("consult_guid", legalDetailInfoBean.getData().getLawyerInfoList().get(0).getConsultationguid());
                                                            intent.putExtra("lawyer_guid", legalDetailInfoBean.getData().getLawyerInfoList().get(0).getLawyerguid());
                                                            // Joining each value with "" turns it into a String,
                                                            // so a null field arrives as the text "null".
                                                            intent.putExtra("lawyerName", legalDetailInfoBean.getData().getLawyerInfoList().get(0).getOpname() + "");
                                                            intent.putExtra("lawyer_house", legalDetailInfoBean.getData().getLawyerInfoList().get(0).getOrgname() + "");
                                                            intent.putExtra("lawyer_has", legalDetailInfoBean.getData().getLawyerInfoList().get(0).getContypename() + "");
                                                            intent.putExtra("lawyer_number", legalDetailInfoBean.getData().getLawyerInfoList().get(0).getOpmobile() + "");
                                                            intent.putExtra("lawyer_type", legalDetailInfoBean.getData().getLawyerInfoList().get(0).getLawyertype() + "");
                                                            intent.putExtra("lawyer_img", legalDetailInfoBean.getData().getLawyerInfoList().get(0).getFilepath());
                                                            // The evaluation content and star are added only
                                                            // when the star count is above zero, so a lawyer
                                                            // with no rating gets neither extra.
                                                            if (legalDetailInfoBean.getData().getLawyerInfoList().get(0).getEvaluationstar() > 0) {
                                                                intent.putExtra("lawyer_evaluate_content", legalDetailInfoBean.getData().getLawyerInfoList().get(0).getEvaluationcontent() + "");
                                                                intent.putExtra("lawyer_evaluate_star", legalDetailInfoBean.getData().getLawyerInfoList().get(0).getEvaluationstar());
                                                            }
                                                            // Collects the first lawyer's answer texts in list
                                                            // order. For example, two answers give a two-element
                                                            // list under the key "laywer_list", and no answers
                                                            // give an empty list.
                                                            ArrayList<String> stringList = new ArrayList<>();
                                                            for (int i = 0; i < legalDetailInfoBean.getData().getLawyerInfoList().get(0).getLegalAnswerList().size(); i++) {
                                                                stringList.add(legalDetailInfoBean.getData().getLawyerInfoList().get(0).getLegalAnswerList().get(i).getAnswercontent());
                                                            }
                                                            intent.putStringArrayListExtra("laywer_list", stringList);
                                                            // The consultation content, title and create time
                                                            // are stored through these three SharePrefManager
                                                            // setters rather than passed as intent extras.
                                                            SharePrefManager.setAccidentInfo(legalDetailInfoBean.getData().getConsultAtionContent());
                                                            SharePrefManager.setMyJszFilePath(legalDetailInfoBean.getData().getConsultAtionTitle());
                                                            SharePrefManager.setMyJszPhotoGuid(legalDetailInfoBean.getData().getCreateTime());

                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                                            legalAdviceDetailModel.getContext().startActivity(intent);


                                                        }
                                                    }

                                                    @Override
                                                    public void onLoadFailed(String error) {
                                                        // The toast adds the error text given by the model
                                                        // after the fixed prefix.
                                                        ToastUtil.showToast(legalAdviceDetailModel.getContext(), "网络错误" + error);
                                                    }
                                                });

                                            }
                                        } else if (pushMessage.getType().equals("1")) { //案件详情
                                            // Case pushes open NotCompleteDetail for every user
                                            // type, keyed by "Petitionguid" and the push guid.
                                            goIntent = new Intent(mContext, NotCompleteDetail.class);
                                            goIntent.putExtra("Petitionguid", pushMessage.getGuid());
                                            goIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                            mContext.startActivity(goIntent);
                                        } else if (pushMessage.getType().equals("2")) {//调解详情
                                            if (SharePrefManager.getAppUserType().equals("mediate")) {//如果是调解
                                                // Either branch opens the workbench's MediatDetailActivity,
                                                // with the tab of the case's STATE as the int "tag".
                                                if (("" + pushListBean.getData().getRmlist().get(0).getSTATE()).equals("2")
                                                        || ("" + pushListBean.getData().getRmlist().get(0).getSTATE()).equals("3")) {
                                                    goIntent = new Intent(mContext, MediatDetailActivity.class);
                                                } else {
                                                    goIntent = new Intent(mContext, MediatDetailActivity.class);
                                                }
                                                goIntent.putExtra("item_guid", pushMessage.getGuid());
                                                // Integer.parseInt needs a numeric STATE; any other
                                                // value throws into the catch below. The tag is
                                                // STATE minus one, capped at 3. For example, STATE
                                                // "2" gives 1, "4" gives 3, and "6" gives min(5, 3)
                                                // = 3.
                                                goIntent.putExtra("tag", Math.min(Integer.parseInt(pushListBean.getData().getRmlist().get(0).getSTATE()) - 1, 3));
                                                goIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                                mContext.startActivity(goIntent);
                                            } else if (SharePrefManager.getAppUserType().equals("net")) {//如果是网民版
                                                // Net users open MediationDetailActivity instead. It
                                                // gets the raw STATE as a String "tag", not the
                                                // capped int used above, and the guid under the key
                                                // "guid".
                                                goIntent = new Intent(mContext, MediationDetailActivity.class);
                                                goIntent.putExtra("guid", pushMessage.getGuid());
                                                goIntent.putExtra("tag", pushListBean.getData().getRmlist().get(0).getSTATE() + "");
                                                goIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                                mContext.startActivity(goIntent);
                                            }
                                        }
                                        // Logged after any routing attempt on a successful lookup,
                                        // even when no screen was opened.
                                        Log.i("jc", "成功了");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onLoadFailed(String error) {
                                // A failed lookup is only logged. No screen opens and no read mark
                                // is sent.
                                Log.i("jc", "失败了");
                            }
                        });


                    }
                } catch (Exception e) {
                    // Exceptions thrown before the lookup callback runs, such as from parsing the
                    // extras, end here, and the tap opens nothing.
                    e.printStackTrace();
                }
            } else {//如果APP不存活则进首页 其他消息列表里进入
                Log.i("jc", "APP不存活");
                // The launch intent carries none of the push extras, so the tap only opens the
                // app's launcher entry.
                Intent launchIntent = mContext.getPackageManager().
                        getLaunchIntentForPackage("com.dradador.wjfw");
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                mContext.startActivity(launchIntent);
            }
        }
    }

    /**
     * Walks the process list from ActivityManager and returns true on the first entry whose
     * processName equals packageName exactly. A process name with a suffix after the package name
     * does not match.
     */
    private boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos
                = activityManager.getRunningAppProcesses();
        for (int i = 0; i < processInfos.size(); i++) {
            if (processInfos.get(i).processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
