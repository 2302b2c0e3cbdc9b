/*
 * Request body for a paged consultation list: ConsultType, State, KeyWords and a StartTime to
 * EndTime range, together with LawyerGuid and the usual area and user fields.
 */
package com.dradador.wjfw.module.home.bean;

/**
 * Request body for the lawyer-side consultation lists.
 */
public class RequestLegalAdvLawListBean {
    private String ConsultType;
    private String AreaId;
    private int DataSource;
    private String EncryptPass;
    private String EndTime;
    private String KeyWords;
    private String LawyerGuid;
    /**
     * PageIndex and PageSize are ints here, whereas the other request beans send them as strings.
     */
    private int PageIndex;
    private int PageSize;
    private String StartTime;
    private String State;
    private String UserGuid;
    private String UserType;

    /**
     * consultType comes first, ahead of areaId, unlike in the other request beans.
     */
    public RequestLegalAdvLawListBean(String consultType, String areaId, int dataSource, String encryptPass, String endTime, String keyWords, String lawyerGuid, int pageIndex, int pageSize, String startTime, String state, String userGuid, String userType) {
        ConsultType = consultType;
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        EndTime = endTime;
        KeyWords = keyWords;
        LawyerGuid = lawyerGuid;
        PageIndex = pageIndex;
        PageSize = pageSize;
        StartTime = startTime;
        State = state;
        UserGuid = userGuid;
        UserType = userType;
    }
}
