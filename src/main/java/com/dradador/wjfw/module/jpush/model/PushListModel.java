package com.dradador.wjfw.module.jpush.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.jpush.bean.RequestListbean;
import com.dradador.wjfw.module.jpush.bean.ResultListBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * Fetches one page of message-center entries for the current user.
 */
public class PushListModel extends AbsIBaseModelImpl {
    public PushListModel(Context context) {
        super(context);
    }

    /**
     * 获取消息列表
     *
     * @param listener
     */
    public void getPushList(String BJGuid, String isRead, String ToUserID,String pageIndex, final IBaseResultListener<ResultListBean> listener) {
        // The page size is fixed at "10" and the data source is "1", unlike "0" in the delete
        // call. The fragments pass isRead "0" for unread and "1" for read, and pageIndex starts at
        // "1".
        OkHttpUtils.postString().url(UrlUtil.http("api/Sys_UserMessage/GetMessageCenterInfo"))
                .content(new Gson().toJson(new
                        RequestListbean
                        ("dradador",BJGuid,"1",
                        "123456",
                        isRead,pageIndex,"10",
                        ToUserID,
                                SharePrefManager.getGuid(),
                                SharePrefManager.getAppUserType())))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new PushListModel.ResultListCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ResultListBean response, int id) {
                        listener.onLoadSuccess(response);
                    }

                });
    }

    /**
     * Parses the reply as a ResultListBean. An empty body gives null to onResponse.
     */
    abstract class ResultListCallBack extends Callback<ResultListBean> {
        @Override
        public ResultListBean parseNetworkResponse(Response response, int id) throws Exception {
            String json = response.body().string();
            return new Gson().fromJson(json, ResultListBean.class);
        }
    }
}
