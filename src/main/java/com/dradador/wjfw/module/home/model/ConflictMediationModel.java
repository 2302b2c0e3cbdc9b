/*
 * Submits a conflict mediation application as a multipart upload. `submitMessage` copies the
 * applicant, event, place, organisation and assessment fields into one map. It adds the logged-in
 * user's identity and fixed request fields, and sends the map with the attachment files to
 * `OkHttpUtils.MultifyUpload`. On success only the `msg` field of the JSON reply reaches the
 * listener. On failure the raw failure string reaches the listener.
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

import org.json.JSONObject;

/**
 * 冲突调解 --- 提交调解信息 （提交调解申请）
 */
public class ConflictMediationModel extends AbsIBaseModelImpl {

    public ConflictMediationModel(Context context) {
        super(context);
    }

    /**
     * @param Persontype        1—自然人   2—单位
     * @param Personname        自然人名称
     * @param Personidcard      自然人身份证
     * @param Personphone       自然人电话
     * @param Incidentdate      发生日期
     * @param Eventtype         事件类型
     * @param Placetown         乡镇
     * @param Placevillage      村
     * @param Accidenttype      机构ID
     * @param partyList         当事人列表的 JSON 字符串
     * @param strings           文件集合
     * @param listener          结果回调
     */
    public void submitMessage(int Persontype, String Personname, String Personidcard,
                              String Personphone, String Incidentdate, String Eventtype,
                              String Placetown, String Placevillage, String OPPOSITENAME,
                              int Accidenttype, String Eventdescription, String partyList, String DEPTID, String DEPTNAME,
                              String Ispolicehandle, String Iscourt,
                              String Event_scale, String Event_intensity, String Dispute_grade, String Warning_level, String Case_evaluation,
                              ArrayList<File> strings, final IBaseResultListener<String> listener) {

        // Keys are the server's field names, so their spelling and casing must stay exactly as
        // written. Parameters without Javadoc entries, such as Event_scale, are still sent.
        Map<String, Object> objectMap = new HashMap<>();

        // Persontype and Accidenttype go in as ints, so they are sent as numbers, while every
        // other caller field is a string.
        objectMap.put("Persontype", Persontype);                  //1—自然人   2—单位
        objectMap.put("Personname", Personname);                  //自然人名称
        objectMap.put("Personidcard", Personidcard);              //自然人身份证
        objectMap.put("Personphone", Personphone);                //自然人电话
        objectMap.put("Incidentdate", Incidentdate);              //发生日期
        objectMap.put("Eventtype", Eventtype);                    //事件类型
        objectMap.put("Placetown", Placetown);                    //乡镇
        objectMap.put("Placevillage", Placevillage);              //村
        objectMap.put("Accidenttype", Accidenttype);              //机构ID
        // partyList is already a JSON string built by the caller. It is sent as one text value
        // rather than expanded into separate fields.
        objectMap.put("partyList", partyList);                    //当事人列表  JSon字符串

        // UserName takes the login id, whereas CompanyLawModel fills its user name field from the
        // real name.
        objectMap.put("UserName", SharePrefManager.getLoginId());
        objectMap.put("UserGuid", SharePrefManager.getGuid());
        objectMap.put("UserType", SharePrefManager.getAppUserType());
        objectMap.put("DataSource", 1);
        objectMap.put("AreaId", "samplearea");
        objectMap.put("EncryptPass", "123456");
        // The endpoint is shared with `CompanyLawModel.submit`, which sends tableType as the
        // number 0 instead of this string.
        objectMap.put("tableType", "2");                        // 业务类型 tableType

        objectMap.put("OPPOSITENAME", OPPOSITENAME);              //对方单位
        objectMap.put("Eventdescription", Eventdescription);      //事件描述
        objectMap.put("DEPTID", DEPTID);                          //部门id
        objectMap.put("DEPTNAME", DEPTNAME);                      //部门名称
        objectMap.put("Ispolicehandle", Ispolicehandle);          //是否需要公安配合
        objectMap.put("Iscourt", Iscourt);                        //是否诉讼到法院

        objectMap.put("Event_scale", Event_scale);                //事件规模
        objectMap.put("Event_intensity", Event_intensity);        //事件对抗烈度
        objectMap.put("Dispute_grade", Dispute_grade);            //纠纷等级
        objectMap.put("Warning_level", Warning_level);            //预警等级
        objectMap.put("Case_evaluation", Case_evaluation);        //案例评估

        // Posts to the same `PostFileAndData` URL as CompanyLawModel. The attachment list is
        // passed through as given.
        OkHttpUtils.MultifyUpload(getContext(), UrlUtil.http("api/CaseSubmit/PostFileAndData"), objectMap, strings,
                new OkHttpUtils.IUploadListener<String>() {
                    @Override
                    public void upLoadSuccess(String s) {
                        // The reply is parsed as a JSON object and only its `msg` string is
                        // forwarded. For example, {"msg":"ok"} delivers "ok".
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            listener.onLoadSuccess(jsonObject.getString("msg"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void upLoadFailed(String s) {
                        // Failure text from the upload helper is forwarded as it arrives, without
                        // JSON parsing.
                        listener.onLoadFailed(s);
                    }
                });
    }
}
