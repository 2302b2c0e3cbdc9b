/*
 * Loads one page of the conflict-mediation case list. `getConflictList` turns the page number into
 * a string and packs it with the ID number, fixed values and logged-in user data into a
 * RequestlConflictbean. It posts that bean as JSON, and LegalAidCallBack parses the reply into a
 * ConflicListBean for the listener. Errors reach the caller only as the exception message.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.ConflicListBean;
import com.dradador.wjfw.module.home.bean.RequestlConflictbean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class ConflictHomeListModel extends AbsIBaseModelImpl {

    public ConflictHomeListModel(Context context) {
        super(context);
    }

    /**
     * `pageNumber` is not range-checked. For example, 2 is sent as "2", so the first page number
     * is whatever the server counts from.
     */
    public void getConflictList(int pageNumber, String IDNumber,
                                final IBaseResultListener<ConflicListBean> conflictListener) {

        OkHttpUtils.postString().url(UrlUtil.http("api/SP_Mediate/SP_Mediate_ListInfo")).
                content(new Gson().toJson
                        (new RequestlConflictbean("samplearea", "0", "123456", String.valueOf(pageNumber), "",
                                SharePrefManager.getAppUserType(), IDNumber, SharePrefManager.getGuid()))).
                mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new LegalAidCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                conflictListener.onLoadFailed(e.getMessage());
            }

            @Override
            public void onResponse(ConflicListBean response, int id) {
                conflictListener.onLoadSuccess(response);
            }
        });
    }

    /**
     * Named differently from the other models' LegalListCallBack, but does the same work: it reads
     * the body as text and converts it with Gson.
     */
    abstract class LegalAidCallBack extends Callback<ConflicListBean> {
        @Override
        public ConflicListBean parseNetworkResponse(Response response, int id) throws Exception {

            String s = response.body().string();
            return new Gson().fromJson(s, ConflicListBean.class);
        }
    }
}
