/*
 * Submits a case for acceptance as a multipart upload of a form map plus attached files. submit
 * copies every caller-supplied field into the map under the endpoint's field names, including user
 * guid, user type and creator id and name. It adds fixed tableType, DataSource, AreaId and
 * EncryptPass values and sends everything through OkHttpUtils.MultifyUpload, whose string result
 * or error text goes straight to the listener. Unlike UnLegalProceingsModel, nothing here is read
 * from SharePrefManager.
 */
package com.dradador.wjfw.module.home.model;

import android.content.Context;

import com.dradador.wjfw.base.AbsIBaseModelImpl;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.utils.UrlUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * describe:  依法受理
 */

public class LegalProceeingsModel extends AbsIBaseModelImpl {


    public LegalProceeingsModel(Context context) {
        super(context);

    }

    /**
     * There are nineteen String parameters in a row. A swap between any two still compiles and
     * only shows up as a wrongly filled field on the server, so call sites must keep this exact
     * order.
     */
    public void submit(String USERGUID, String USERTYPE,
                       String PERSONTYPE, String PERSONNAME, String PERSONPHONE, String IDCARD, String HOUSEHOLDREGISTER, String PERSONADDRESS,
                       String OBJECTTYPE, String OBJECTNAME, String RELATEDDEPT, String RELATEDDEPTNAME, String MATTERTYPE,
                       String CASENAME, String SOURCE, String MODELTYPE, String APPEAL,
                       String CREATEUSERID, String CREATEUSERNAME,
                       ArrayList<File> files, final IBaseResultListener<String> listener) {

        Map<String, Object> mForm = new HashMap<>();
        // The upper-case parameters USERGUID and USERTYPE go under the mixed-case keys UserGuid
        // and UserType; the key is what the endpoint sees.
        mForm.put("UserGuid", USERGUID);
        mForm.put("UserType", USERTYPE);
        mForm.put("PERSONTYPE", PERSONTYPE);
        mForm.put("PERSONNAME", PERSONNAME);
        mForm.put("PERSONPHONE", PERSONPHONE);
        mForm.put("IDCARD", IDCARD);
        mForm.put("HOUSEHOLDREGISTER", HOUSEHOLDREGISTER);
        mForm.put("PERSONADDRESS", PERSONADDRESS);
        mForm.put("OBJECTTYPE", OBJECTTYPE);
        mForm.put("OBJECTNAME", OBJECTNAME);
        mForm.put("RELATEDDEPT", RELATEDDEPT);
        mForm.put("RELATEDDEPTNAME", RELATEDDEPTNAME);
        mForm.put("MATTERTYPE", MATTERTYPE);
        mForm.put("CASENAME", CASENAME);
        mForm.put("SOURCE", SOURCE);
        mForm.put("MODELTYPE", MODELTYPE);
        mForm.put("APPEAL", APPEAL);
        mForm.put("CREATEUSERID", CREATEUSERID);
        mForm.put("CREATEUSERNAME", CREATEUSERNAME);
        // These are integers, and the map's Object values leave their conversion to MultifyUpload.
        // tableType 1 matches UnLegalProceingsModel and differs from the "0" that
        // LegalAdviceUserModel sends to the same endpoint.
        mForm.put("tableType", 1);
        mForm.put("DataSource", 1);
        mForm.put("AreaId", "sampleorg");
        mForm.put("EncryptPass", "YOUR_ENCRYPT_PASS");
        // This is the same endpoint as the consultation and non-acceptance submissions; the
        // differences between them lie in the fields put into the map above.
        OkHttpUtils.MultifyUpload(getContext(), UrlUtil.
                http("api/CaseSubmit/PostFileAndData"), mForm, files, new OkHttpUtils.IUploadListener<String>() {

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
