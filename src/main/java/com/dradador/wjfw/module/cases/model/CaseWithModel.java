/*
 * Loads one page of classic cases from the GetGetClassic endpoint, sending the same
 * RequestCaseMediateBean shape that the mediation request uses. It passes the parsed
 * ResultCaseWithBean, or the error message, to the listener.
 */
package com.dradador.wjfw.module.cases.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.cases.bean.RequestCaseMediateBean;
import com.dradador.wjfw.module.cases.bean.ResultCaseWithBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class CaseWithModel extends AbsIBaseModelImpl{
    public CaseWithModel(Context context) {
        super(context);
    }
    public void getCaseWithList(String  PageIndex, final IBaseResultListener<ResultCaseWithBean> listener) {
        // A new Gson instance is created to serialise each request and another to parse each
        // reply; neither is shared.
        OkHttpUtils.postString()
                .url(UrlUtil.http("api/GetClassicCase/GetGetClassic"))
                .content(new Gson().toJson(new RequestCaseMediateBean("demouser","1","123456",PageIndex,"","","")))

                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new CaseWithModel.LegalListCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ResultCaseWithBean response, int id) {
                        // The listener gets whatever Gson produced, which is null when the
                        // response body is empty.
                        listener.onLoadSuccess(response);
                    }
                });
    }
    abstract class LegalListCallBack extends Callback<ResultCaseWithBean> {
        @Override
        public ResultCaseWithBean parseNetworkResponse(Response response, int id) throws Exception {
            // response.body().string() reads the whole body into memory, and it can be read only
            // once per response.
            String json = response.body().string();
            return new Gson().fromJson(json, ResultCaseWithBean.class);
        }
    }
}
