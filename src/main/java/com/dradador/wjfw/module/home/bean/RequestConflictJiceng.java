/*
 * Request body with the same five identity fields as RequestClassifyBean; it is filled once
 * through the constructor and has no accessors.
 */
package com.dradador.wjfw.module.home.bean;

/**
 * Request body for api/MediateCase/GetMediateOrgList.
 */
public class RequestConflictJiceng {
    private String AreaId;
    private int DataSource;
    private String EncryptPass;
    private String UserGuid;
    private String UserType;

    public RequestConflictJiceng(String areaId, int dataSource, String encryptPass, String userGuid, String userType) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        UserGuid = userGuid;
        UserType = userType;
    }
}
