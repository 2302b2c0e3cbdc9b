package com.dradador.wjfw.module.jpush.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.LegalAdviceUserResultBean;
import com.dradador.wjfw.module.jpush.bean.RequestDelbean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * Posts read or delete requests for message-center entries.
 */
public class DelModel extends AbsIBaseModelImpl {
    public DelModel(Context context) {
        super(context);
    }
    /**
     * 删除或已读
     * @param guids
     * @param type
     * @param listener
     */
    public void readOrDelItem(String guids, String type, final IBaseResultListener<LegalAdviceUserResultBean> listener) {
        // Area, data source "0" and the password field are fixed here. The user guid and user type
        // come from SharePrefManager at call time. On failure the listener gets only the exception
        // message.
        OkHttpUtils.postString().url(UrlUtil.http("api/Sys_UserMessage/ReadOrDelMessageInfo"))
                .content(new Gson().toJson(new RequestDelbean("dradador","0","123456",guids,type, SharePrefManager.getGuid(),SharePrefManager.getAppUserType())))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new LegalAdviceUserCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(LegalAdviceUserResultBean response, int id) {
                        listener.onLoadSuccess(response);
                    }

                });
    }

    abstract class LegalAdviceUserCallBack extends Callback<LegalAdviceUserResultBean> {
        @Override
        public LegalAdviceUserResultBean parseNetworkResponse(Response response, int id) throws Exception {
            // string() reads the whole body and consumes it, so it can be read only once.
            String json = response.body().string();
            // An empty body makes Gson return null, and that null reaches onLoadSuccess as it is.
            return new Gson().fromJson(json, LegalAdviceUserResultBean.class);
        }
    }
}
