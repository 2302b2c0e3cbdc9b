/*
 * Loads the top-level list of company types. `getCompanyTypes` posts a two-argument
 * CompanyRequestBean, carrying no parent guid, as JSON. LegalListCallBack parses the reply into a
 * CompanyTypeBean. `onResponse` hands the result to the listener and then logs it at error level.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.home.bean.CompanyRequestBean;
import com.dradador.wjfw.module.home.bean.CompanyTypeBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class CompanyTypeModel extends AbsIBaseModelImpl {
    public CompanyTypeModel(Context context) {
        super(context);
    }

    /**
     * 获取公司类型列表
     *
     * @param iBaseResultListener 结果回调
     */
    public void getCompanyTypes(final IBaseResultListener<CompanyTypeBean> iBaseResultListener) {
        // Same endpoint as CompanyTypeInfoModel; leaving out the parent guid is what distinguishes
        // this request.
        OkHttpUtils.postString().url(UrlUtil.http("api/LegalConsultation/GetParentCompanyType")).
                content(new Gson().toJson(new CompanyRequestBean("samplearea", "123456"))).
                mediaType(MediaType.parse("application/json; charset=utf-8")).build().
                execute(new LegalListCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        iBaseResultListener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(CompanyTypeBean response, int id) {
                        iBaseResultListener.onLoadSuccess(response);

                        // The log runs after the listener returns, so an exception thrown inside
                        // `onLoadSuccess` skips it.
                        Log.e("222222", response.toString());
                    }
                });
    }

    /**
     * A body that does not fit CompanyTypeBean makes `fromJson` throw out of
     * `parseNetworkResponse` rather than return a value.
     */
    abstract class LegalListCallBack extends Callback<CompanyTypeBean> {
        @Override
        public CompanyTypeBean parseNetworkResponse(Response response, int id) throws Exception {

            String s = response.body().string();
            return new Gson().fromJson(s, CompanyTypeBean.class);
        }
    }


}
