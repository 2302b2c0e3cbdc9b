/*
 * Submits a case that was not accepted, with attachments, as one multipart upload. submit places
 * the caller's person, department, appeal, type and source fields in a map. It adds the stored
 * user guid, as both UserGuid and CREATEUSERID, the stored user type, and fixed tableType,
 * DataSource, AreaId and EncryptPass values. It then hands the map and the files to
 * OkHttpUtils.MultifyUpload and relays its string result or error text to the listener.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;
import android.util.Log;

import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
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
     * The caller's order differs from LegalProceeingsModel: MODELTYPE comes before SOURCE, and
     * there are no object, matter, case-name or user-identity parameters.
     */
    public void submit(String PERSONTYPE, String PERSONNAME, String PERSONPHONE,
                       String IDCARD, String HOUSEHOLDREGISTER, String PERSONADDRESS,
                        String RELATEDDEPT,String RELATEDDEPTNAME, String APPEAL,
                        String MODELTYPE, String SOURCE,ArrayList<File> files,
                        final IBaseResultListener<String> listener) {

        Map<String, Object> mForm = new HashMap<>();
        mForm.put("PERSONTYPE", PERSONTYPE);
        mForm.put("PERSONNAME", PERSONNAME);
        mForm.put("PERSONPHONE", PERSONPHONE);
        mForm.put("IDCARD", IDCARD);
        mForm.put("HOUSEHOLDREGISTER", HOUSEHOLDREGISTER);
        mForm.put("PERSONADDRESS", PERSONADDRESS);
        mForm.put("RELATEDDEPT", RELATEDDEPT);
        mForm.put("RELATEDDEPTNAME", RELATEDDEPTNAME);
        mForm.put("APPEAL", APPEAL);
        mForm.put("MODELTYPE", MODELTYPE);
        mForm.put("SOURCE", SOURCE);
        // User identity comes from shared preferences, so it must be stored before submitting. No
        // CREATEUSERNAME is sent, unlike the other two upload models.
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("UserType", SharePrefManager.getAppUserType());
        mForm.put("CREATEUSERID", SharePrefManager.getGuid());
        mForm.put("tableType", 1);
        mForm.put("DataSource", 1);
        mForm.put("AreaId", "sampleorg");
        mForm.put("EncryptPass", "YOUR_ENCRYPT_PASS");
        OkHttpUtils.MultifyUpload(getContext(), com.dradador.wjfw.utils.UrlUtil.http("api/CaseSubmit/PostFileAndData"), mForm, files, new OkHttpUtils.IUploadListener<String>() {

            @Override
            public void upLoadSuccess(String s) {
                // The listener is notified first, and only then is the response text logged.
                listener.onLoadSuccess(s);
                Log.e("ssss",s.toString());
            }

            @Override
            public void upLoadFailed(String s) {
                listener.onLoadFailed(s);
            }
        });
    }

}
