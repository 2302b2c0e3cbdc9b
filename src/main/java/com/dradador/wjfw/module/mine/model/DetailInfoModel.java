/*
 * Fetches one detail record by posting a JSON request to api/LegalConsultation/LegalSysDetails and
 * hands the parsed ResultDetailInfoBean to an IBaseResultListener. getDetailInfo builds the body
 * from its two guids, fixed app values, a fixed integer 1, and the user guid and type read from
 * SharePrefManager. It then runs the call with an anonymous subclass of the inner
 * LegalDetailCallBack, which turns the response body into the bean through Gson; the subclass
 * forwards success or failure to the listener.
 */
package com.dradador.wjfw.module.mine.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.bean.RequestLawyerDetailBean;
import com.dradador.wjfw.module.mine.bean.ResultDetailInfoBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class DetailInfoModel extends AbsIBaseModelImpl {

    public DetailInfoModel(Context context) {
        super(context);
    }


    /**
     * Returns at once, and the result arrives only through the listener. The listener must not be
     * null, since both callbacks call it without a check.
     */
    public void getDetailInfo(String consultGuid, String lawyerguid, final IBaseResultListener<ResultDetailInfoBean> listener) {
        OkHttpUtils
                .postString()
                .url(UrlUtil.http("api/LegalConsultation/LegalSysDetails"))
                .content(new Gson().toJson(new RequestLawyerDetailBean("your-app-id", 1, "your-app-key", consultGuid, lawyerguid,
                        SharePrefManager.getGuid(), SharePrefManager.getAppUserType())))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new LegalDetailCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The listener receives only the exception message, which can be null.
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ResultDetailInfoBean response, int id) {
                        listener.onLoadSuccess(response);
                    }

                });
    }

    abstract class LegalDetailCallBack extends Callback<ResultDetailInfoBean> {


        @Override
        public ResultDetailInfoBean parseNetworkResponse(Response response, int id) throws Exception {
            String string = response.body().string();
            return new Gson().fromJson(string, ResultDetailInfoBean.class);
        }
    }
}
