/*
 * Looks up mediation organisations for a dispute category and place. `getConflictJigouModel`
 * forwards its four string inputs, with fixed values and the logged-in user's guid and type, into
 * a RequestJigouBean and posts it as JSON. LegalAidCallBack turns the reply into a
 * ResultJigouBean, which the anonymous subclass hands to the listener.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.RequestJigouBean;
import com.dradador.wjfw.module.home.bean.ResultJigouBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 冲突调解 — 根据分类和纠纷发生地获取调解机构
 */
public class ConflictJigouModel extends AbsIBaseModelImpl {
    public ConflictJigouModel(Context context) {
        super(context);
    }


    /**
     * All four strings are forwarded unchanged, with no null or empty check, so an unset town or
     * village is sent as-is.
     */
    public void getConflictJigouModel( String istrue,String Metype,String town,String village,
                                       final IBaseResultListener<ResultJigouBean> listener) {
        OkHttpUtils.postString().
                url(UrlUtil.http("api/Mediate/Mediate_Org")).
                content(new Gson().toJson(
                        new RequestJigouBean("samplearea", Integer.valueOf("0"),
                                "123456", istrue, Metype, town, SharePrefManager.getGuid(),
                                SharePrefManager.getAppUserType(), village))).
                mediaType(MediaType.parse("application/json; charset=utf-8")).build().
                execute(new LegalAidCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ResultJigouBean response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }

    /**
     * A reply that is not valid JSON for ResultJigouBean makes `fromJson` throw here instead of
     * returning a result.
     */
    abstract class LegalAidCallBack extends Callback<ResultJigouBean> {
        @Override
        public ResultJigouBean parseNetworkResponse(Response response, int id) throws Exception {
            String s = response.body().string();
            return new Gson().fromJson(s, ResultJigouBean.class);
        }
    }


}
