/*
 * Request body that forwards one mediation case, named by MediateGuid, to the department given by
 * Deptid and Deptname with a Reason, plus the forwarding user's UserGuid and UserName.
 */
package com.dradador.wjfw.module.home.bean;

/**
 * Request body for api/MediateCase/InsertMediateForward (forward a mediation case).
 */
public class RequestTransmitbean {
    private String AreaId;
    private int DataSource;
    private String Deptid;
    private String Deptname;
    private String EncryptPass;
    private String MediateGuid;
    private String Reason;
    private String UserGuid;
    private String UserName;
    private String UserType;

    /**
     * Fields and parameters are both in alphabetical order, so deptid and deptname come before
     * encryptPass.
     */
    public RequestTransmitbean(String areaId, int dataSource, String deptid, String deptname, String encryptPass, String mediateGuid, String reason, String userGuid, String userName, String userType) {
        AreaId = areaId;
        DataSource = dataSource;
        Deptid = deptid;
        Deptname = deptname;
        EncryptPass = encryptPass;
        MediateGuid = mediateGuid;
        Reason = reason;
        UserGuid = userGuid;
        UserName = userName;
        UserType = userType;
    }
}
