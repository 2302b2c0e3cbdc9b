/*
 * Loads one page of mediation records from api/Mediate/Mediate_ListInfo and gives the Gson-parsed
 * ConflictListBean to an IBaseResultListener. getConflictList places the time range, keyword, type
 * and page index in a RequestMyConflictListBean, together with fixed app values and the stored
 * user type and guid, then posts it as JSON. The inner ConflictListCallBack parses the body before
 * the anonymous subclass reports success or the error message.
 */
package com.dradador.wjfw.module.mine.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.bean.ConflictListBean;
import com.dradador.wjfw.module.mine.bean.RequestMyConflictListBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 矛盾调解展示
 */
public class MyConflictModel extends AbsIBaseModelImpl {

    public MyConflictModel(Context context) {
        super(context);
    }

    /**
     * 矛盾调解展示，每页10条
     *
     * @param startTime 起始时间
     * @param endTime   结束时间
     * @param keyword   搜索关键字
     * @param type      类型
     * @param pageIndex 页索引
     * @param listener  json返回值接口
     */

    public void getConflictList(String startTime, String endTime, String keyword,
                                String type, String pageIndex, final IBaseResultListener<ConflictListBean> listener) {
        // Every value in this request is a string, so pageIndex goes out as given without parsing.
        // The constructor takes endTime before keyword and startTime after the page size. Here the
        // user type comes before the guid, the reverse of the other request beans, so arguments
        // must follow this constructor's own order.
        OkHttpUtils
                .postString()
                .url(UrlUtil.http("api/Mediate/Mediate_ListInfo"))
                .content(new Gson().toJson(new RequestMyConflictListBean("your-app-id", "0", "your-app-key", endTime, keyword, pageIndex,
                        "10", startTime, type, SharePrefManager.getAppUserType(), SharePrefManager.getGuid())))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ConflictListCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ConflictListBean response, int id) {
                        listener.onLoadSuccess(response);
                    }

                });
    }


    abstract class ConflictListCallBack extends Callback<ConflictListBean> {


        @Override
        public ConflictListBean parseNetworkResponse(Response response, int id) throws Exception {
            String string = response.body().string();
            return new Gson().fromJson(string, ConflictListBean.class);
        }
    }
}
