/*
 * Sends a company legal consultation as a multipart upload. `submit` gathers the caller's text
 * fields, the logged-in user's identity from SharePrefManager and a set of fixed fields into one
 * map. It then passes that map and the attachment files to `OkHttpUtils.MultifyUpload`. The
 * server's reply string goes to the listener unchanged, to `onLoadSuccess` on success and
 * `onLoadFailed` on failure, so callers interpret the reply themselves.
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

public class CompanyLawModel extends AbsIBaseModelImpl {
    public CompanyLawModel(Context context) {
        super(context);
    }

    /**
     * @param name                咨询单位名称
     * @param caseTitle           咨询标题
     * @param caseDescription     咨询内容
     * @param CompanyTypeName     公司类型
     * @param CompanyTypeDetails  公司子类型
     * @param strings             附件文件
     * @param listener            上传结果回调
     */
    public void submit(String name, String caseTitle, String caseDescription,
                       String CompanyTypeName, String CompanyTypeDetails,
                       ArrayList<File> strings, final IBaseResultListener<String> listener) {
        // Keys become the server's field names, so their exact spelling and mixed casing
        // (CONSULTATIONNAME beside UserGuid) must be kept when editing.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("CONSULTATIONNAME", name);
        // IDNUM and CONSULTATIONADDRESS are always sent as empty strings, because `submit` takes
        // no inputs for them.
        objectMap.put("IDNUM", "");
        objectMap.put("CONSULTATIONADDRESS", "");
        objectMap.put("CONSULTATIONTITLE", caseTitle);
        objectMap.put("CONSULTATIONCONTENT", caseDescription);

        objectMap.put("SOURCE", "APP");
        // Identity values are read from SharePrefManager at call time, so the request reflects
        // whoever is logged in when `submit` runs.
        objectMap.put("CREATEUSERID", SharePrefManager.getGuid());
        objectMap.put("CREATEUSERNAME", SharePrefManager.getRealName());

        objectMap.put("UserGuid", SharePrefManager.getGuid());
        objectMap.put("UserType", SharePrefManager.getAppUserType());
        objectMap.put("DataSource", 1);
        // AreaId and EncryptPass are the same fixed literals that every other model in this
        // package sends.
        objectMap.put("AreaId", "samplearea");
        objectMap.put("EncryptPass", "123456");
        // tableType is sent as the number 0 here, while ConflictMediationModel posts to the same
        // endpoint with the string "2".
        objectMap.put("tableType", 0);

        objectMap.put("PersonType", "1");
        objectMap.put("CompanyTypeName", CompanyTypeName);
        objectMap.put("CompanyTypeDetails", CompanyTypeDetails);

        OkHttpUtils.MultifyUpload(getContext(), UrlUtil.http("api/CaseSubmit/PostFileAndData"), objectMap,
                strings, new OkHttpUtils.IUploadListener<String>() {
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
