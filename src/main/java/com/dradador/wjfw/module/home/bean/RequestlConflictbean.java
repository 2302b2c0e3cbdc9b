/*
 * Request body for a paged mediation-case search by UserCode, filled once through the constructor.
 */
package com.dradador.wjfw.module.home.bean;

/**
 * Request body for api/SP_Mediate/SP_Mediate_ListInfo. UserCode is the ID-card number searched for.
 */
public class RequestlConflictbean {
    private String AreaId;
    /**
     * DataSource is a String here, unlike the int DataSource of the other request beans, and its
     * paging values are strings too.
     */
    private String DataSource;
    private String EncryptPass;
    private String PageIndex;
    private String PageSize;
    private String user_Type;
    private String UserCode;
    private String UserGuid;

    public RequestlConflictbean(String areaId, String dataSource, String encryptPass, String pageIndex, String pageSize, String user_Type, String userCode, String userGuid) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        PageIndex = pageIndex;
        PageSize = pageSize;
        this.user_Type = user_Type;
        UserCode = userCode;
        UserGuid = userGuid;
    }
}
