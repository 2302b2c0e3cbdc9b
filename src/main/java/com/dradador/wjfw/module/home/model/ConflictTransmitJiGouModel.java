/*
 * Looks up the organisations a mediation case can be passed on to. `getTransmitJiGou` places its
 * four filters, fixed values and the logged-in user's guid and type into a
 * RequestConflictTransmitJiGou, and posts it as JSON. LegalAidCallBack parses the reply into a
 * ResultConflictTransmitJiGou. The anonymous subclass then gives that result to the listener, or
 * gives only the error message on failure.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.RequestConflictTransmitJiGou;
import com.dradador.wjfw.module.home.bean.ResultConflictTransmitJiGou;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 冲突调解 -- 获取流转机构
 */
public class ConflictTransmitJiGouModel extends AbsIBaseModelImpl {
    public ConflictTransmitJiGouModel(Context context) {
        super(context);
    }


    /**
     * Parameter order here differs from the bean's order: istraffic comes last in this signature
     * but is passed first of the four below.
     */
    public void getTransmitJiGou(String jiCeng, String Town, String village, String istraffic,
                                 final IBaseResultListener<ResultConflictTransmitJiGou> listener) {
        OkHttpUtils.postString().
                url(UrlUtil.http("api/MediateCase/GetMediatemechanism")).
                content(new Gson().toJson(
                        new RequestConflictTransmitJiGou("samplearea", Integer.valueOf("0"),
                                "123456", istraffic, jiCeng, Town, village, SharePrefManager.getGuid(),
                                SharePrefManager.getAppUserType()))).
                mediaType(MediaType.parse("application/json; charset=utf-8")).build().
                execute(new LegalAidCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ResultConflictTransmitJiGou response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }

    /**
     * Only parsing is supplied here; the anonymous subclass in `getTransmitJiGou` adds the error
     * and result callbacks.
     */
    abstract class LegalAidCallBack extends Callback<ResultConflictTransmitJiGou> {
        @Override
        public ResultConflictTransmitJiGou parseNetworkResponse(Response response, int id) throws Exception {
            // The whole body is read into a string, then converted by Gson. A reply of a different
            // shape makes `fromJson` throw out of this method.
            String s = response.body().string();
            return new Gson().fromJson(s, ResultConflictTransmitJiGou.class);
        }
    }


}
