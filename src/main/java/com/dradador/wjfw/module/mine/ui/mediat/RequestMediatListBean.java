/*
 * Carries the nine values of one case-list request, all as strings. The fields are private and
 * there are no getters, so only reflection can read them back.
 */
package com.dradador.wjfw.module.mine.ui.mediat;

/**
 * Request body for api/SP_Mediate/SP_MediateListInfo_New. Type is "1" to "4".
 */
public class RequestMediatListBean {
    private String Type;
    private String UserGuid;
    private String DeptId;
    private String PageIndex;
    private String PageSize;
    private String user_Type;
    private String DataSource;
    private String AreaId;
    private String EncryptPass;

    /**
     * Arguments are matched by position and all are strings, so swapping pageIndex and pageSize
     * still compiles; keep callers in this order.
     */
    public RequestMediatListBean(String type, String userGuid, String deptId, String pageIndex, String pageSize, String user_Type, String dataSource, String areaId, String encryptPass) {
        Type = type;
        UserGuid = userGuid;
        DeptId = deptId;
        PageIndex = pageIndex;
        PageSize = pageSize;
        // The parameter has the same name as the field, so this. is required; without it the field
        // would stay null.
        this.user_Type = user_Type;
        DataSource = dataSource;
        AreaId = areaId;
        EncryptPass = encryptPass;
    }
}
