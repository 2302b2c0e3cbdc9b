/*
 * Queries a page of legal aid records filtered by title, date range and type, posting the filters
 * as JSON and returning a LegalAidResultBean. Unlike the other JSON models here, it takes the user
 * guid and user type as parameters instead of reading SharePrefManager, so the caller decides
 * which user the query runs for. The nested callback decodes the response body, and the anonymous
 * subclass relays the outcome to the listener.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.home.bean.LegalAidBean;
import com.dradador.wjfw.module.home.bean.LegalAidResultBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.MediaType;
import okhttp3.Response;

public class LegalAidModel extends AbsIBaseModelImpl {
    public LegalAidModel(Context context) {
        super(context);
    }

    /**
     * PageIndex is a String and goes into the bean unchanged, with no parsing or range check here.
     */
    public void getLegalAidInfo(String title,String startTime,String endTime,String type,
                                String PageIndex,String UserGuid,String userType,
                                final IBaseResultListener<LegalAidResultBean> listener){
        OkHttpUtils.postString()
                .url(UrlUtil.http("api/LEGAL_AID/LEGAL_AID_ListInfo"))
                .content(new Gson().toJson(new LegalAidBean("sampleorg",1,"YOUR_ENCRYPT_PASS",endTime,PageIndex,
                        "",startTime,title, type,
                        userType,UserGuid)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new LegalAidCallBack() {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(LegalAidResultBean response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }
    /**
     * Shares its name with the nested class in HomeModel but is a separate type that decodes a
     * different result class.
     */
    abstract class LegalAidCallBack extends Callback<LegalAidResultBean>{

        @Override
        public LegalAidResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String s = response.body().string();
            return new Gson().fromJson(s, LegalAidResultBean.class);
        }
    }
}
