/*
 * Names the mediation case by Guid for the detail request and identifies the caller by UserGuid
 * and UserType. Values are fixed at construction and have no getters.
 */
package com.dradador.wjfw.module.mine.bean;

/**
 * Request body for api/Mediate/MediateDetails.
 */
public class RequestConflictDetailBean {
    private String AreaId;
    private int DataSource;
    private String EncryptPass;
    private String Guid;
    private String UserGuid;
    private String UserType;

    public RequestConflictDetailBean(String areaId, int dataSource, String encryptPass, String guid, String userGuid, String userType) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        Guid = guid;
        UserGuid = userGuid;
        UserType = userType;
    }
}
