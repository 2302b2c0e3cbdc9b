/*
 * Sends a user's legal consultation request, with attached files, as one multipart upload. submit
 * fills a field map from the caller's name, type, title and content, the stored user guid, real
 * name and user type, and fixed values. It then hands the map and the files to
 * OkHttpUtils.MultifyUpload, whose success string or error text goes straight to the listener.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;

import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.utils.UrlUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * describe:  用户法律咨询申请
 */

public class LegalAdviceUserModel extends AbsIBaseModelImpl{

    public LegalAdviceUserModel(Context context) {
        super(context);
    }

    public void submit(String name, String consultType, String consultTitle,
                       String consultContent,
                       ArrayList<File> files,final IBaseResultListener<String> listener) {

        // Object values let the map mix strings with the integer DataSource; how each value is
        // written into the form is left to MultifyUpload.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("CONSULTATIONNAME", name);
        // ID number and address are always sent as empty strings.
        objectMap.put("IDNUM", "");
        objectMap.put("CONSULTATIONADDRESS", "");
        objectMap.put("CONSULTATIONTYPE", consultType);
        objectMap.put("CONSULTATIONTITLE", consultTitle);
        objectMap.put("CONSULTATIONCONTENT", consultContent);
        objectMap.put("SOURCE", "APP");
        // The stored guid fills both CREATEUSERID and UserGuid.
        objectMap.put("CREATEUSERID", SharePrefManager.getGuid());
        objectMap.put("CREATEUSERNAME", SharePrefManager.getRealName());
        objectMap.put("UserGuid", SharePrefManager.getGuid());
        objectMap.put("UserType", SharePrefManager.getAppUserType());
        objectMap.put("DataSource", 1);
        objectMap.put("AreaId", "sampleorg");
        // This model sends the string "0" for tableType. The two case models posting to the same
        // endpoint send the integer 1.
        objectMap.put("tableType", "0");
        objectMap.put("EncryptPass", "YOUR_ENCRYPT_PASS");
        OkHttpUtils.MultifyUpload(getContext(), UrlUtil.
                http("api/CaseSubmit/PostFileAndData"), objectMap, files, new OkHttpUtils.IUploadListener<String>() {
            @Override
            public void upLoadSuccess(String s) {
                listener.onLoadSuccess(s);
            }

            @Override
            public void upLoadFailed(String s) {
                listener.onLoadFailed(s);
            }

        });

    }


}
