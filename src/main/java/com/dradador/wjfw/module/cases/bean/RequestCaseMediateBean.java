package com.dradador.wjfw.module.cases.bean;

/**
 * Request body for the mediation and classic case lists. DataSource is sent as a string.
 */
public class RequestCaseMediateBean {
    private String AreaId;
    private String DataSource;
    private String EncryptPass;
    private String PageIndex;
    private String PageSize;
    private String UserGuid;
    private String UserType;

    public RequestCaseMediateBean(String areaId, String dataSource, String encryptPass, String pageIndex, String pageSize, String userGuid, String userType) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        PageIndex = pageIndex;
        PageSize = pageSize;
        UserGuid = userGuid;
        UserType = userType;
    }
}
