/*
 * Loads one page of the current user's consultation list from
 * api/LegalConsultation/legalConsultList and hands the Gson-parsed LeaglAdviceListUser to an
 * IBaseResultListener. getLegalAdviceUserList fills a RequestLegalAdviceListUser with the filters,
 * the page index, a fixed page size, the parsed DataSource, and the guid and user type from
 * SharePrefManager. It posts that request, and the inner LegalAdviceUserCallBack parses the reply
 * before the anonymous subclass forwards it.
 */
package com.dradador.wjfw.module.mine.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.bean.LeaglAdviceListUser;
import com.dradador.wjfw.module.mine.bean.RequestLegalAdviceListUser;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 获取 用户法律资讯列表
 */
public class LegalAdviceUserModel extends AbsIBaseModelImpl {

    public LegalAdviceUserModel(Context context) {
        super(context);
    }


    /**
     * The page size is fixed at 10, so callers choose only PageIndex, not how many entries a page
     * holds. DataSource goes through Integer.valueOf, so a null or non-numeric value throws
     * NumberFormatException before the request is built. The stored guid fills two slots: the
     * second constructor argument and the one just before the user type.
     */
    public void getLegalAdviceUserList(String keywords, String state, String startTime, String endTime,
                                       String CreateUserId, int PageIndex, String DataSource, final IBaseResultListener<LeaglAdviceListUser> listener) {
        OkHttpUtils
                .postString()
                .url(UrlUtil.http("api/LegalConsultation/legalConsultList"))
                .content(new Gson().toJson(new RequestLegalAdviceListUser("your-app-id", SharePrefManager.getGuid(), Integer.valueOf(DataSource), "your-app-key",
                        endTime, keywords, PageIndex, 10, startTime, state, SharePrefManager.getGuid(), SharePrefManager.getAppUserType())))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new LegalAdviceUserCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(LeaglAdviceListUser response, int id) {
                        listener.onLoadSuccess(response);
                    }

                });
    }

    abstract class LegalAdviceUserCallBack extends Callback<LeaglAdviceListUser> {


        @Override
        public LeaglAdviceListUser parseNetworkResponse(Response response, int id) throws Exception {
            String string = response.body().string();
            return new Gson().fromJson(string, LeaglAdviceListUser.class);
        }
    }
}
