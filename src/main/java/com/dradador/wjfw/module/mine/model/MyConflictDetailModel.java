/*
 * Fetches one mediation record's detail from api/Mediate/MediateDetails and reports the
 * Gson-parsed ConflictDetailBaen to an IBaseResultListener. getConflictDetail wraps the record
 * guid, fixed app values, a fixed integer 1, and the stored user guid and type in a
 * RequestConflictDetailBean, then posts it as JSON. The inner ConflictDetailCallBack converts the
 * reply before the anonymous subclass forwards the bean or the error message.
 */
package com.dradador.wjfw.module.mine.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.bean.ConflictDetailBaen;
import com.dradador.wjfw.module.mine.bean.RequestConflictDetailBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class MyConflictDetailModel extends AbsIBaseModelImpl {

    public MyConflictDetailModel(Context context) {
        super(context);
    }

    /**
     * @param guid     调解记录guid
     * @param listener 结果回调
     */

    public void getConflictDetail(String guid, final IBaseResultListener<ConflictDetailBaen> listener) {
        OkHttpUtils
                .postString()
                .url(UrlUtil.http("api/Mediate/MediateDetails"))
                .content(new Gson().toJson(new RequestConflictDetailBean("your-app-id", 1, "your-app-key", guid,
                        SharePrefManager.getGuid(), SharePrefManager.getAppUserType())))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ConflictDetailCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A null listener fails here, since it is called without a check.
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ConflictDetailBaen response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });

    }

    /**
     * Declared as a non-static inner class, so each callback instance keeps a reference to its
     * MyConflictDetailModel. Only parseNetworkResponse is supplied here; the error and response
     * handling comes from the anonymous subclass in getConflictDetail.
     */
    abstract class ConflictDetailCallBack extends Callback<ConflictDetailBaen> {


        @Override
        public ConflictDetailBaen parseNetworkResponse(Response response, int id) throws Exception {
            String string = response.body().string();
            return new Gson().fromJson(string, ConflictDetailBaen.class);
        }
    }

}
