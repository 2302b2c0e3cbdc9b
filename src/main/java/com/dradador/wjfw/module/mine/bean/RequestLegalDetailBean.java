/*
 * Names one legal consultation by Guid for its detail request, along with AreaId, DataSource,
 * EncryptPass and the caller's identity. The fields mirror RequestConflictDetailBean and are fixed
 * at construction.
 */
package com.dradador.wjfw.module.mine.bean;

/**
 * Request body for api/LegalConsultation/legalConsultDetails.
 */
public class RequestLegalDetailBean {
    private String AreaId;
    private int DataSource;
    private String EncryptPass;
    private String Guid;
    private String UserGuid;
    private String UserType;

    public RequestLegalDetailBean(String areaId, int dataSource, String encryptPass, String guid, String userGuid, String userType) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        Guid = guid;
        UserGuid = userGuid;
        UserType = userType;
    }
}
