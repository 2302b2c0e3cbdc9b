/*
 * Fetches the dispute category list for conflict mediation. `getClassify` builds a
 * RequestClassifyBean from fixed values plus the logged-in user's guid and type, and posts it as
 * JSON. LegalListCallBack parses the body into a ResultConflictClassifyBean. The anonymous
 * subclass passes that result to the listener, or passes only the exception message on failure.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.RequestClassifyBean;
import com.dradador.wjfw.module.home.bean.ResultConflictClassifyBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 冲突调解 --  获取纠纷分类列表
 */
public class ConflictClassifyModel extends AbsIBaseModelImpl {
    public ConflictClassifyModel(Context context) {
        super(context);
    }


    /**
     * Takes no input besides the listener; the request varies only with the logged-in user stored
     * in SharePrefManager.
     */
    public void getClassify(final IBaseResultListener<ResultConflictClassifyBean> listener) {

        OkHttpUtils.postString().
                url(UrlUtil.http("api/Mediate/Mediate_Type")).
                content(new Gson().toJson(
                        new RequestClassifyBean("samplearea", 1, "123456",
                                SharePrefManager.getGuid(), SharePrefManager.getAppUserType()))).
                mediaType(MediaType.parse("application/json; charset=utf-8")).build().
                execute(new LegalListCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ResultConflictClassifyBean response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }

    abstract class LegalListCallBack extends Callback<ResultConflictClassifyBean> {
        @Override
        public ResultConflictClassifyBean parseNetworkResponse(Response response, int id) throws Exception {

            // The body is read in full as text and then mapped by Gson. Fields missing from the
            // JSON stay at their Java defaults.
            String s = response.body().string();
            return new Gson().fromJson(s, ResultConflictClassifyBean.class);
        }
    }

}
