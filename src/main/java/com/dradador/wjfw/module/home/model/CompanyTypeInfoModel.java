/*
 * Fetches company type information below a given parent type. `getTypeInfo` serialises a
 * CompanyRequestBean holding the parent guid and two fixed values to JSON and posts it.
 * LegalListCallBack converts the response body into a CompanyTypeInfo with Gson. The anonymous
 * subclass then forwards the result to the listener, or forwards only the exception message on
 * error.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.home.bean.CompanyRequestBean;
import com.dradador.wjfw.module.home.bean.CompanyTypeInfo;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class CompanyTypeInfoModel extends AbsIBaseModelImpl {
    public CompanyTypeInfoModel(Context context) {
        super(context);
    }

    /**
     * 根据上级类型获取公司类型信息
     *
     * @param guid     上级类型 guid
     * @param listener 结果回调
     */
    public void getTypeInfo(String guid, final IBaseResultListener<CompanyTypeInfo> listener) {
        // Same endpoint as `CompanyTypeModel.getCompanyTypes`; only the three-argument
        // CompanyRequestBean carrying the guid differs.
        OkHttpUtils.postString().url(UrlUtil.http("api/LegalConsultation/GetParentCompanyType")).
                content(new Gson().toJson(new CompanyRequestBean(guid, "samplearea", "123456"))).
                mediaType(MediaType.parse("application/json;charset=utf-8")).build().
                execute(new LegalListCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(CompanyTypeInfo response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }

    /**
     * Supplies only the body parsing; each call site completes it with its own `onError` and
     * `onResponse`.
     */
    abstract class LegalListCallBack extends Callback<CompanyTypeInfo> {
        @Override
        public CompanyTypeInfo parseNetworkResponse(Response response, int id) throws Exception {

            // `string()` reads the whole body into memory, and an OkHttp response body can be
            // consumed only once.
            String s = response.body().string();
            return new Gson().fromJson(s, CompanyTypeInfo.class);
        }
    }


}
