/*
 * Submits a lawyer's reply to a legal consultation as a form post and reports the server's decoded
 * answer. submitLawReplay merges the four caller values with the stored user guid and type and
 * several fixed fields into a string map. It posts the map through PostFormBuilder, and
 * LALawSubmitCallBack decodes the JSON reply into a LAdviReplaySubmitResultBean. Success and
 * failure both end at the caller's IBaseResultListener.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.LAdviReplaySubmitResultBean;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.builder.PostFormBuilder;
import com.dradador.wjfw.okhttp.callback.Callback;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * describe:  法律咨询 律师答复
 */

public class LegalAdviceLawReplayModel extends AbsIBaseModelImpl{

    public LegalAdviceLawReplayModel(Context context) {
        super(context);
    }

    public void submitLawReplay(String Consultationguid,String Lawyerguid,String Createusername,String Answercontent,
                                final IBaseResultListener<LAdviReplaySubmitResultBean> listener) {

        // The keys are the exact field names the endpoint receives, so their spelling and case
        // must be kept when editing.
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("Consultationguid", Consultationguid);
        objectMap.put("Lawyerguid", Lawyerguid);
        objectMap.put("Createusername", Createusername);
        objectMap.put("Answercontent", Answercontent);
        // These are read from shared preferences at call time rather than passed in, so a submit
        // sends whatever those getters return at that moment.
        objectMap.put("UserGuid", SharePrefManager.getGuid());
        objectMap.put("UserType", SharePrefManager.getAppUserType());
        // The value is the string "1" because this map is Map<String, String>, whereas the
        // multipart models put the integer 1.
        objectMap.put("DataSource", "1");
        objectMap.put("AreaId", "sampleorg");
        objectMap.put("EncryptPass", "YOUR_ENCRYPT_PASS");
        // post() gives a form builder, unlike the postString() used by the JSON models, so the
        // fields travel as form parameters rather than as a JSON document.
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(UrlUtil.http("api/LegalConsultation/legalAnswerAdd"))
                .params(objectMap)
                .build()
                .execute(new LALawSubmitCallBack() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(LAdviReplaySubmitResultBean response, int id) {
                        listener.onLoadSuccess(response);
                    }
                });

    }

    abstract class LALawSubmitCallBack extends Callback<LAdviReplaySubmitResultBean> {

        @Override
        public LAdviReplaySubmitResultBean parseNetworkResponse(Response response, int id) throws Exception {
            // The body is read once into a string and then decoded; a second read of the same
            // response would not get the content.
            String s = response.body().string();
            return new Gson().fromJson(s, LAdviReplaySubmitResultBean.class);
        }
    }


}
