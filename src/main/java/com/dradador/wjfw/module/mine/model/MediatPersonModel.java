/*
 * Posts the stored user guid with a type and page index to api/Petition/GetPetitionListByUserGuid
 * and delivers the Gson-parsed MediatPersonBean to an IBaseResultListener. getMediatPersonList
 * builds a MediatRequestPersonBean and runs the request through an anonymous subclass of the inner
 * MediatPersonModelCallBack. That callback parses the body, and the subclass forwards success or
 * the error message.
 */
package com.dradador.wjfw.module.mine.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.bean.MediatPersonBean;
import com.dradador.wjfw.module.mine.bean.MediatRequestPersonBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 获取用户调解列表
 */
public class MediatPersonModel extends AbsIBaseModelImpl {

    public MediatPersonModel(Context context) {
        super(context);
    }


    /**
     * Every request value stays a string, including pageIndex and the fixed "10" and "0", so
     * nothing is parsed here. A non-numeric page index reaches the server unchanged. Only the guid
     * is read from SharePrefManager; no user type is sent.
     */
    public void getMediatPersonList(String type, String pageIndex, final IBaseResultListener<MediatPersonBean> listener) {
        OkHttpUtils
                .postString()
                .url(UrlUtil.http("api/Petition/GetPetitionListByUserGuid"))
                .content(new Gson().toJson(new MediatRequestPersonBean(SharePrefManager.getGuid(), type, "10", pageIndex, "0", "your-app-id", "your-app-key")))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MediatPersonModelCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(MediatPersonBean response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }


    abstract class MediatPersonModelCallBack extends Callback<MediatPersonBean> {


        @Override
        public MediatPersonBean parseNetworkResponse(Response response, int id) throws Exception {
            String string = response.body().string();
            return new Gson().fromJson(string, MediatPersonBean.class);
        }
    }

}
