/*
 * Request body for the legal-advice case list. It has no getters, so its values can only be read
 * through reflection, as a JSON serializer does. DataSource is an int here but a string in the
 * mediation request.
 */
package com.dradador.wjfw.module.cases.bean;

/**
 * Request body for api/LegalConsultation/LegalAdviceCase. Field names are the JSON keys.
 */
public class RequestCaseAdviceBean {
    private String AreaId;
    private int DataSource;
    private String EncryptPass;
    private String PageIndex;
    private String PageSize;
    private String UserGuid;
    private String UserType;

    /**
     * The arguments go to the fields in the order they are listed.
     */
    public RequestCaseAdviceBean(String areaId, int dataSource, String encryptPass, String pageIndex, String pageSize, String userGuid, String userType) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        PageIndex = pageIndex;
        PageSize = pageSize;
        UserGuid = userGuid;
        UserType = userType;
    }
}
