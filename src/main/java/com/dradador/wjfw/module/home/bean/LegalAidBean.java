/*
 * Request body for the legal-aid article list, filled once through the constructor; it has no
 * getters or setters. PageIndex and PageSize are strings here, and DataSource is its only int.
 */
package com.dradador.wjfw.module.home.bean;

/**
 * Request body for api/LEGAL_AID/LEGAL_AID_ListInfo. Type is "1", "2" or "3".
 */
public class LegalAidBean {
    private String AreaId;
    private int DataSource;
    private String EncryptPass;
    private String EndTime;
    private String PageIndex;
    private String PageSize;
    private String StartTime;
    private String Title;
    private String Type;
    private String user_Type;
    private String UserGuid;

    /**
     * Arguments go one-to-one into the fields in declaration order, so callers must pass all
     * eleven values in exactly that order.
     */
    public LegalAidBean(String areaId, int dataSource, String encryptPass, String endTime, String pageIndex, String pageSize, String startTime, String title, String type, String user_Type, String userGuid) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        EndTime = endTime;
        PageIndex = pageIndex;
        PageSize = pageSize;
        StartTime = startTime;
        Title = title;
        Type = type;
        this.user_Type = user_Type;
        UserGuid = userGuid;
    }
}
