/*
 * Fetches the list of mediation organisations for conflict mediation. `getJiCengZuzhi` posts a
 * RequestConflictJiceng built from fixed values and the logged-in user's guid and type.
 * LegalAidCallBack parses the reply into a ResultConflictJiCeng for the listener. Failures report
 * only the exception's message, so the stack trace is not passed on.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.RequestConflictJiceng;
import com.dradador.wjfw.module.home.bean.ResultConflictJiCeng;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 冲突调解 -- 获取基层调解组织
 */
public class ConflictJicengModel extends AbsIBaseModelImpl {
    public ConflictJicengModel(Context context) {
        super(context);
    }


    /**
     * No caller input shapes the request; two calls by the same logged-in user send identical
     * JSON.
     */
    public void getJiCengZuzhi( final IBaseResultListener<ResultConflictJiCeng> listener) {

        OkHttpUtils.postString().
                url(UrlUtil.http("api/MediateCase/GetMediateOrgList")).
                content(new Gson().toJson(
                        new RequestConflictJiceng("samplearea", 0, "123456",
                                SharePrefManager.getGuid(), SharePrefManager.getAppUserType()))).
                mediaType(MediaType.parse("application/json; charset=utf-8")).build().
                execute(new LegalAidCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ResultConflictJiCeng response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }

    /**
     * Supplies parsing only; the anonymous subclass in `getJiCengZuzhi` completes it with
     * `onError` and `onResponse`.
     */
    abstract class LegalAidCallBack extends Callback<ResultConflictJiCeng> {
        @Override
        public ResultConflictJiCeng parseNetworkResponse(Response response, int id) throws Exception {
            // The whole body is read as a string before Gson maps it, so a large reply is held in
            // memory at once.
            String s = response.body().string();
            return new Gson().fromJson(s, ResultConflictJiCeng.class);
        }
    }


}
