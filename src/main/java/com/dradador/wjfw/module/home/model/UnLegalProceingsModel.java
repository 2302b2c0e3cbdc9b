package com.dradador.wjfw.module.home.model;

import android.content.Context;
import android.util.Log;

import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * describe:  不依法受理
 */

public class UnLegalProceingsModel extends AbsIBaseModelImpl{

    public UnLegalProceingsModel(Context context) {
        super(context);
    }

    /**
     * Uploads the files as one multipart request. Success hands back the raw response string, and
     * failure hands back the upload's message.
     */
    public void submit(String PERSONTYPE, String PERSONNAME, String PERSONPHONE,
                       String IDCARD, String HOUSEHOLDREGISTER, String PERSONADDRESS,
                        String RELATEDDEPT,String RELATEDDEPTNAME, String APPEAL,
                        String MODELTYPE, String SOURCE,ArrayList<File> files,
                        final IBaseResultListener<String> listener) {

        Map<String, Object> mForm = new HashMap<>();
        OkHttpUtils.MultifyUpload(getContext(), com.dradador.wjfw.utils.UrlUtil.http("api/CaseSubmit/PostFileAndData"), mForm, files, new OkHttpUtils.IUploadListener<String>() {

            @Override
            public void upLoadSuccess(String s) {
                listener.onLoadSuccess(s);
                // Runs after the listener, so an exception thrown by the listener skips this log.
                Log.e("ssss",s.toString());
            }

            @Override
            public void upLoadFailed(String s) {
                listener.onLoadFailed(s);
            }
        });
    }

}
