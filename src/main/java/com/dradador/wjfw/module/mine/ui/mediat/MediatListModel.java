/*
 * Posts one JSON request per call to the record-list endpoint and hands the parsed reply to the
 * caller's listener. The body combines the caller's type and page with the guid, department id and
 * app user type read from SharePrefManager. MediatListModelCallBack turns the response text into a
 * MediatBean with Gson, and the anonymous subclass routes that bean to onLoadSuccess or the
 * exception message to onLoadFailed.
 */
package com.dradador.wjfw.module.mine.ui.mediat;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class MediatListModel extends AbsIBaseModelImpl {

    public MediatListModel(Context context) {
        super(context);
    }

    /**
     * type picks the record category; the fragments pass "1" to "4". pageIndex is sent as
     * PageIndex as given, including "" from refresh callers. The page size is fixed at "100".
     */
    public void getMediatList(String type, String pageIndex, final IBaseResultListener<MediatBean> listener) {
        OkHttpUtils.postString()
                .url(UrlUtil.http("api/SP_Mediate/SP_MediateListInfo_New"))
                .content(
                        new Gson().toJson(new RequestMediatListBean(
                                type,
                                SharePrefManager.getGuid(),
                                SharePrefManager.getDeptId(),
                                pageIndex,
                                "100",
                                SharePrefManager.getAppUserType(),
                                "0",

                                "YOUR_API_USER",
                                "YOUR_API_PASSWORD"
                        )))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()

                .execute(new MediatListModelCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the exception message reaches the listener, and Java's getMessage
                        // may return null for some exceptions.
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(MediatBean response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }

    abstract class MediatListModelCallBack extends Callback<MediatBean> {

        @Override
        public MediatBean parseNetworkResponse(Response response, int id) throws Exception {
            String body = response.body().string();
            return new Gson().fromJson(body, MediatBean.class);
        }
    }
}
