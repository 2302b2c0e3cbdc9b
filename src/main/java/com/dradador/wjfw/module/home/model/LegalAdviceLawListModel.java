/*
 * Requests one page of lawyer replies to legal consultations, filtered by consultation type,
 * keywords, state, time range and lawyer. getLawReplayList serialises a RequestLegalAdvLawListBean
 * to JSON and posts it. LegalListCallBack parses the response body into a
 * LegalAdviceLawListResultBean, and its anonymous subclass forwards the result to the listener.
 * The user guid and user type are read from SharePrefManager when the request is built, so they
 * reflect whichever user is stored at that moment.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.LegalAdviceLawListResultBean;
import com.dradador.wjfw.module.home.bean.RequestLegalAdvLawListBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.MediaType;
import okhttp3.Response;

/**
 * describe:  法律咨询 获取律师答复列表数据
 */

public class LegalAdviceLawListModel extends AbsIBaseModelImpl {

    public LegalAdviceLawListModel(Context context) {
        super(context);
    }

    /**
     * PageIndex and PageSize are passed through unchanged, so whether pages count from zero or one
     * is up to the server.
     */
    public void getLawReplayList(String ConsultType,String KeyWords,String State,
                                 String StartTime,String EndTime,String LawyerGuid,
                                 int PageIndex,int PageSize,final IBaseResultListener<LegalAdviceLawListResultBean> listener) {
        Log.i("jc","执行了该请求");
        OkHttpUtils.postString()
                .url(UrlUtil.http("api/LegalConsultation/LegalAdviceAnswerSearchList"))
                .content(new Gson().toJson(new RequestLegalAdvLawListBean(ConsultType,"sampleorg",Integer.valueOf("0")
                        ,"YOUR_ENCRYPT_PASS",EndTime,KeyWords,LawyerGuid,PageIndex,PageSize,StartTime,
                        State, SharePrefManager.getGuid(),
                        SharePrefManager.getAppUserType())))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new LegalListCallBack() {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // Only the message text reaches the listener; the exception's type and
                        // stack trace are dropped.
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(LegalAdviceLawListResultBean response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }

    abstract class LegalListCallBack extends Callback<LegalAdviceLawListResultBean> {

        @Override
        public LegalAdviceLawListResultBean parseNetworkResponse(Response response, int id) throws Exception {
            // string() consumes the body, so it can be read only once per response.
            String s = response.body().string();
            return new Gson().fromJson(s, LegalAdviceLawListResultBean.class);
        }
    }


}
