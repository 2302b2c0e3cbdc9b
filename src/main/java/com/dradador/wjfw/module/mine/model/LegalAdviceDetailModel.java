/*
 * Fetches the detail of one consultation from api/LegalConsultation/legalConsultDetails and passes
 * the Gson-parsed LegalDetailInfoBean to an IBaseResultListener. getDetail builds a
 * RequestLegalDetailBean from the guid, the parsed DataSource and the stored user type, then posts
 * it as JSON. The inner LegalDetailCallBack turns the response text into the bean before
 * onResponse forwards it.
 */
package com.dradador.wjfw.module.mine.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.bean.LegalDetailInfoBean;
import com.dradador.wjfw.module.mine.bean.RequestLegalDetailBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class LegalAdviceDetailModel extends AbsIBaseModelImpl {

    public LegalAdviceDetailModel(Context context) {
        super(context);
    }


    /**
     * DataSource must be a decimal integer string: "2" becomes 2. A null or "x" makes
     * Integer.valueOf throw NumberFormatException here, before any request is sent, and the
     * listener is never called.
     */
    public void getDetail(String guid, String DataSource, final IBaseResultListener<LegalDetailInfoBean> listener) {
        OkHttpUtils
                .postString()
                .url(UrlUtil.http("api/LegalConsultation/legalConsultDetails"))
                .content(new Gson().toJson(new RequestLegalDetailBean("your-app-id", Integer.valueOf(DataSource), "your-app-key",
                        guid, "", SharePrefManager.getAppUserType())))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new LegalDetailCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(LegalDetailInfoBean response, int id) {
                        listener.onLoadSuccess(response);
                    }

                });
    }

    abstract class LegalDetailCallBack extends Callback<LegalDetailInfoBean> {


        @Override
        public LegalDetailInfoBean parseNetworkResponse(Response response, int id) throws Exception {
            // The whole body is read into one string. A body that is not valid JSON for the bean
            // makes Gson throw out of this method.
            String string = response.body().string();
            return new Gson().fromJson(string, LegalDetailInfoBean.class);
        }
    }
}
