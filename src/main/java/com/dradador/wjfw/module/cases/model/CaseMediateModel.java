/*
 * Fetches one page of mediation cases from the GetMediateCase endpoint by posting a JSON request.
 * The reply is decoded into a ResultCaseMediateBean and forwarded to the given listener, or the
 * failure message is forwarded instead.
 */
package com.dradador.wjfw.module.cases.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.cases.bean.RequestCaseMediateBean;
import com.dradador.wjfw.module.cases.bean.ResultCaseMediateBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class CaseMediateModel extends AbsIBaseModelImpl{
    public CaseMediateModel(Context context) {
        super(context);
    }
    public void getCaseMediateList(String  PageIndex, final IBaseResultListener<ResultCaseMediateBean> listener) {
        // Gson serialises the request bean, and the caller's page index is the only value that
        // changes between calls.
        OkHttpUtils.postString()
                .url(UrlUtil.http("api/MediateCase/GetMediateCase"))
                .content(new Gson().toJson(new RequestCaseMediateBean("demouser","1","123456",PageIndex,"","","")))

                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new CaseMediateModel.LegalListCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ResultCaseMediateBean response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }
    /**
     * The nested callback fixes the parsed type. It reads the whole response body as a string and
     * hands it to Gson, so a body that is not valid JSON for ResultCaseMediateBean makes parsing
     * throw.
     */
    abstract class LegalListCallBack extends Callback<ResultCaseMediateBean> {
        @Override
        public ResultCaseMediateBean parseNetworkResponse(Response response, int id) throws Exception {
            String json = response.body().string();
            return new Gson().fromJson(json, ResultCaseMediateBean.class);
        }
    }
}
