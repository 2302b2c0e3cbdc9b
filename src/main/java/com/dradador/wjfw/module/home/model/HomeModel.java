/*
 * Fetches the home grid list by posting a JSON request to the app store list endpoint and hands
 * the parsed GridItem to the caller's listener. getGridViewInfo builds the request from fixed
 * values plus the user guid and user type read from SharePrefManager. The nested abstract callback
 * turns the raw response body into a GridItem with Gson, and the anonymous subclass forwards it,
 * or only the error message, to the listener.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.GridItem;
import com.dradador.wjfw.module.home.bean.RequestAppStoreListBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.MediaType;
import okhttp3.Response;

public class HomeModel extends AbsIBaseModelImpl{
    public HomeModel(Context context) {
        super(context);
    }

    /**
     * Returns at once; the outcome arrives later through onLoadSuccess or onLoadFailed on the
     * listener.
     */
    public void getGridViewInfo(final IBaseResultListener<GridItem> listener){
        Log.e("TTT", UrlUtil.http("api/AppStore/GetAppStoreList"));
        OkHttpUtils.postString()
                .url(UrlUtil.http("api/AppStore/GetAppStoreList"))
                .content(new Gson().toJson(new RequestAppStoreListBean("sampleorg",0,"YOUR_ENCRYPT_PASS","1","100","","", SharePrefManager.getGuid(),
                        SharePrefManager.getAppUserType())))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new LegalAidCallBack() {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(GridItem response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }

    /**
     * Kept abstract so each call site supplies only onError and onResponse while sharing this
     * parsing step.
     */
    abstract class LegalAidCallBack extends Callback<GridItem> {

        @Override
        public GridItem parseNetworkResponse(Response response, int id) throws Exception {
            // string() reads the whole body and closes it, so it can be called only once per
            // response.
            String s = response.body().string();
            return new Gson().fromJson(s, GridItem.class);
        }
    }
}
