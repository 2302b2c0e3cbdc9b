/*
 * Wraps the api/LegalConsultation/LegalAdviceHaveAnswerList call. getLawReplayList serializes a
 * RequestLegalAdvLawListBean built from its filters, its paging values, a fixed integer 0, and the
 * stored user guid and type, then posts it as JSON. The inner LegalListCallBack parses the reply
 * with Gson, and the resulting ResultHaveReplayBean goes to the listener. LawyerDaiReplayModel
 * sends the same request bean in the same argument order, and only the endpoint and result type
 * differ, so a change to that bean's constructor affects both.
 */
package com.dradador.wjfw.module.mine.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.RequestLegalAdvLawListBean;
import com.dradador.wjfw.module.mine.bean.ResultHaveReplayBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 已经回复的列表 接口
 */
public class LewyerHavaReplayModel extends AbsIBaseModelImpl {

    public LewyerHavaReplayModel(Context context) {
        super(context);
    }


    /**
     * Results arrive later on the listener. An error passes only the exception message, which may
     * be null, and a successful response passes whatever Gson produced from the body.
     */
    public void getLawReplayList(String consulttype, String KeyWords, String State, String StartTime, String EndTime, String LawyerGuid,
                        int PageIndex, int PageSize, final IBaseResultListener<ResultHaveReplayBean> listener) {
        OkHttpUtils
                .postString()
                .url(UrlUtil.http("api/LegalConsultation/LegalAdviceHaveAnswerList"))
                .content(new Gson().toJson(new RequestLegalAdvLawListBean(consulttype, "your-app-id",
                        Integer.valueOf("0"), "your-app-key", EndTime,KeyWords, LawyerGuid, PageIndex, PageSize,
                        StartTime,State, SharePrefManager.getGuid(), SharePrefManager.getAppUserType())))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new LegalListCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ResultHaveReplayBean response, int id) {
                        listener.onLoadSuccess(response);
                    }

                });
    }

    abstract class LegalListCallBack extends Callback<ResultHaveReplayBean> {


        @Override
        public ResultHaveReplayBean parseNetworkResponse(Response response, int id) throws Exception {
            String string = response.body().string();
            return new Gson().fromJson(string, ResultHaveReplayBean.class);
        }
    }

}
