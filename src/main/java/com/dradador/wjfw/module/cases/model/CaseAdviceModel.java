/*
 * Requests one page of legal consultation cases by posting a JSON body to the LegalAdviceCase
 * endpoint. The reply is parsed into a ResultCaseAdviceBean, and either the parsed result or the
 * error message is handed to the caller's listener. The nested callback supplies the parsing step
 * that turns the response body into that bean.
 */
package com.dradador.wjfw.module.cases.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.cases.bean.RequestCaseAdviceBean;
import com.dradador.wjfw.module.cases.bean.ResultCaseAdviceBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class CaseAdviceModel extends AbsIBaseModelImpl {
    public CaseAdviceModel(Context context) {
        super(context);
    }

    //法律咨询查询接口
    public void getCaseAdviceList(String  PageIndex, final IBaseResultListener<ResultCaseAdviceBean> listener) {
        // Only the page index comes from the caller; every other field of the request bean is a
        // fixed value.
        OkHttpUtils.postString()//
                .url(UrlUtil.http("api/LegalConsultation/LegalAdviceCase"))//

                .content(new Gson().toJson(new RequestCaseAdviceBean("demouser",1,"123456",PageIndex,"5","","")))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))//
                .build()//
                .execute(new LegalListCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the exception's message reaches the listener, and that message is
                        // null for exceptions created without one.
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ResultCaseAdviceBean response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }
    abstract class LegalListCallBack extends Callback<ResultCaseAdviceBean> {
        @Override
        public ResultCaseAdviceBean parseNetworkResponse(Response response, int id) throws Exception {
            String json = response.body().string();
            return new Gson().fromJson(json, ResultCaseAdviceBean.class);
        }
    }
}
