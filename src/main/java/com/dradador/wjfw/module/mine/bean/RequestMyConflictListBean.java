/*
 * Paging and filter query for the user's mediation cases. All eleven fields are Strings, so the
 * page numbers and DataSource are sent as quoted strings.
 */
package com.dradador.wjfw.module.mine.bean;

/**
 * Request body for api/Mediate/Mediate_ListInfo. Type is "1", "2" or "4".
 */
public class RequestMyConflictListBean {
    private String AreaId;
    private String DataSource;
    private String EncryptPass;
    private String EndTime;
    private String KeyWords;
    private String PageIndex;
    private String PageSize;
    private String StartTime;
    private String Type;
    /**
     * Keeps its lower-case, underscored name, so the key sent is user_Type, alongside a separate
     * Type field.
     */
    private String user_Type;
    private String UserGuid;

    public RequestMyConflictListBean(String areaId, String dataSource, String encryptPass, String endTime, String keyWords, String pageIndex, String pageSize, String startTime, String type, String user_Type, String userGuid) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        EndTime = endTime;
        KeyWords = keyWords;
        PageIndex = pageIndex;
        PageSize = pageSize;
        StartTime = startTime;
        Type = type;
        // The this. prefix is needed because the parameter has the same name as the field.
        this.user_Type = user_Type;
        UserGuid = userGuid;
    }
}
