/*
 * Filter and paging query for a user's legal consultations: date range, keywords, state, page
 * index and size, plus the caller's identity, all set once in the constructor.
 */
package com.dradador.wjfw.module.mine.bean;

/**
 * Request body for api/LegalConsultation/legalConsultList. State may be a comma list.
 */
public class RequestLegalAdviceListUser {
    private String AreaId;
    private String CreateUserId;
    private int DataSource;
    private String EncryptPass;
    private String EndTime;
    private String KeyWords;
    /**
     * PageIndex and PageSize are ints, so they go out as numbers.
     */
    private int PageIndex;
    private int PageSize;
    private String StartTime;
    private String State;
    private String UserGuid;
    private String UserType;

    /**
     * Twelve positional arguments, nine of them String, so swapping startTime and endTime compiles
     * silently.
     */
    public RequestLegalAdviceListUser(String areaId, String createUserId, int dataSource, String encryptPass, String endTime, String keyWords, int pageIndex, int pageSize, String startTime, String state, String userGuid, String userType) {
        AreaId = areaId;
        CreateUserId = createUserId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        EndTime = endTime;
        KeyWords = keyWords;
        PageIndex = pageIndex;
        PageSize = pageSize;
        StartTime = startTime;
        State = state;
        UserGuid = userGuid;
        UserType = userType;
    }
}
