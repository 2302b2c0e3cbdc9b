/*
 * Detail request that names both the consultation and, by Lawyerguid, a lawyer. All values are
 * fixed at construction and have no getters.
 */
package com.dradador.wjfw.module.mine.bean;

/**
 * Request body for api/LegalConsultation/LegalSysDetails. Guid is the consultation guid.
 */
public class RequestLawyerDetailBean {
    private String AreaId;
    /**
     * Because this is an int, it serializes as a JSON number, unlike the String DataSource of the
     * petition request.
     */
    private int DataSource;
    private String EncryptPass;
    private String Guid;
    private String Lawyerguid;
    private String UserGuid;
    private String UserType;

    public RequestLawyerDetailBean(String areaId, int dataSource, String encryptPass, String guid, String lawyerguid, String userGuid, String userType) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        Guid = guid;
        Lawyerguid = lawyerguid;
        UserGuid = userGuid;
        UserType = userType;
    }
}
