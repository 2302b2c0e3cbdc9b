/*
 * Forwards a mediation case to another department. `transmit` puts the target department id and
 * name, the mediation type guid and the reason into a RequestTransmitbean. It adds fixed values
 * and the logged-in user's guid, real name and type, and posts it as JSON. LegalAidCallBack parses
 * the reply into a ResultConflictTransmit, which the anonymous subclass passes to the listener.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.RequestTransmitbean;
import com.dradador.wjfw.module.home.bean.ResultConflictTransmit;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 冲突调解 -- 案件流转
 */
public class ConflictTransmitModel extends AbsIBaseModelImpl {
    public ConflictTransmitModel(Context context) {
        super(context);
    }


    /**
     * Inputs are forwarded without checks, so an empty reason or dept id is sent as given.
     */
    public void transmit(String deptid, String deptname, String mediatypeGuid,String reason,
                         final IBaseResultListener<ResultConflictTransmit> listener) {

        OkHttpUtils.postString().
                url(UrlUtil.http("api/MediateCase/InsertMediateForward")).
                content(new Gson().toJson(
                        new RequestTransmitbean("samplearea", 1, deptid, deptname, "123456",
                                mediatypeGuid,reason, SharePrefManager.getGuid(),
                                SharePrefManager.getRealName(), SharePrefManager.getAppUserType()))).
                mediaType(MediaType.parse("application/json; charset=utf-8")).build().
                execute(new LegalAidCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(ResultConflictTransmit response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });
    }

    /**
     * Supplies only the parsing step; `transmit` completes it with `onError` and `onResponse`.
     */
    abstract class LegalAidCallBack extends Callback<ResultConflictTransmit> {
        @Override
        public ResultConflictTransmit parseNetworkResponse(Response response, int id) throws Exception {

            // The body is read once as text and mapped by Gson into ResultConflictTransmit. JSON
            // fields without a matching Java field are ignored.
            String s = response.body().string();
            return new Gson().fromJson(s, ResultConflictTransmit.class);
        }
    }


}
