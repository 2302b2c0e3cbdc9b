/*
 * Loads one page of a lawyer's consultation list from
 * api/LegalConsultation/SysDistributeSearchList and reports it to an IBaseResultListener as a
 * ResultLawyerDaiwoReplayList. getLawReplayList packs its filters, its paging values, a fixed 0,
 * and the stored user guid and type into a RequestLegalAdvLawListBean, then serializes it with
 * Gson and posts it. The inner LegalListCallBack parses the body before the anonymous subclass
 * forwards the result or the error message.
 */
package com.dradador.wjfw.module.mine.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.RequestLegalAdvLawListBean;
import com.dradador.wjfw.module.mine.bean.ResultLawyerDaiwoReplayList;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class LawyerDaiReplayModel extends AbsIBaseModelImpl {
    public LawyerDaiReplayModel(Context context) {
        super(context);
    }


    /**
     * The request bean takes these values in a different order from this signature: EndTime comes
     * before KeyWords, and StartTime and State come after PageSize. A new or reordered argument
     * must follow the constructor, not this parameter list. LawyerGuid and the stored guid are
     * both sent, and PageSize passes through unchanged, so the caller sets the page length.
     */
    public void getLawReplayList(String consultType, String KeyWords, String State,
                                 String StartTime, String EndTime, String LawyerGuid,
                                 int PageIndex, int PageSize, final IBaseResultListener<ResultLawyerDaiwoReplayList> listener) {
        OkHttpUtils
                .postString()
                .url(UrlUtil.http("api/LegalConsultation/SysDistributeSearchList"))
                .content(new Gson().toJson(new RequestLegalAdvLawListBean(consultType, "your-app-id",
                        Integer.valueOf("0"), "your-app-key", EndTime, KeyWords, LawyerGuid, PageIndex, PageSize,
                        StartTime, State, SharePrefManager.getGuid(), SharePrefManager.getAppUserType())))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new LegalListCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ResultLawyerDaiwoReplayList response, int id) {
                        listener.onLoadSuccess(response);
                    }

                });
    }

    abstract class LegalListCallBack extends Callback<ResultLawyerDaiwoReplayList> {


        @Override
        public ResultLawyerDaiwoReplayList parseNetworkResponse(Response response, int id) throws Exception {
            String string = response.body().string();
            return new Gson().fromJson(string, ResultLawyerDaiwoReplayList.class);
        }
    }
}
