/*
 * Request body carrying only the caller's area, data source, pass and user identity, set once
 * through the constructor; both mediation endpoints take these same five fields.
 */
package com.dradador.wjfw.module.home.bean;

/**
 * Request body for api/Mediate/Mediate_Type and api/Mediate/Medite_Town_Village.
 */
public class RequestClassifyBean {
    private String AreaId;
    private int DataSource;
    private String EncryptPass;
    private String UserGuid;
    private String UserType;

    public RequestClassifyBean(String areaId, int dataSource, String encryptPass, String userGuid, String userType) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        UserGuid = userGuid;
        UserType = userType;
    }
}
