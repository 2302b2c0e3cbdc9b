/*
 * Loads the town and village classification list for mediation by posting a small JSON request and
 * decoding the reply into a ResultMediteTownVillageBean. getTownVillage needs no input beyond the
 * listener: the request bean carries fixed values plus the stored user guid and user type. The
 * nested callback parses the response body, and the anonymous subclass forwards success or the
 * error message.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.RequestClassifyBean;
import com.dradador.wjfw.module.home.bean.ResultMediteTownVillageBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.MediaType;
import okhttp3.Response;

/**
 * describe:  调解条目分类列表
 */

public class MediteTownVillageModel extends AbsIBaseModelImpl {
    public MediteTownVillageModel(Context context) {
        super(context);
    }

    /**
     * Each call issues a fresh request; nothing is cached between calls.
     */
    public void getTownVillage(final IBaseResultListener<ResultMediteTownVillageBean> listener) {
        OkHttpUtils.postString()
                .url(UrlUtil.http("api/Mediate/Medite_Town_Village"))
                .content(new Gson().toJson(new RequestClassifyBean("sampleorg",1,"YOUR_ENCRYPT_PASS",SharePrefManager.getGuid(),
                        SharePrefManager.getAppUserType())))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new LegalListCallBack() {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ResultMediteTownVillageBean response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }

    /**
     * Named like the class in LegalAdviceLawListModel but a distinct type that decodes a different
     * result class.
     */
    abstract class LegalListCallBack extends Callback<ResultMediteTownVillageBean> {

        @Override
        public ResultMediteTownVillageBean parseNetworkResponse(Response response, int id) throws Exception {
            // The body is consumed here, so this is the only place its text is available.
            String s = response.body().string();
            return new Gson().fromJson(s, ResultMediteTownVillageBean.class);
        }
    }
}
