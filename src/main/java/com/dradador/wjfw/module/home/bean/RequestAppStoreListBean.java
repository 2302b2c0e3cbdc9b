/*
 * Request body for the app store list, set once through the constructor and never changed
 * afterwards. Paging is by string PageIndex and PageSize.
 */
package com.dradador.wjfw.module.home.bean;

/**
 * Request body for api/AppStore/GetAppStoreList and GetAppStoreListFirst.
 */
public class RequestAppStoreListBean {
    private String AreaId;
    private int DataSource;
    private String EncryptPass;
    private String PageIndex;
    private String PageSize;
    private String Title;
    private String Type;
    private String UserGuid;
    private String UserType;

    /**
     * Parameters follow field order, with DataSource the only int among them.
     */
    public RequestAppStoreListBean(String areaId, int dataSource, String encryptPass, String pageIndex, String pageSize, String title, String type, String userGuid, String userType) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        PageIndex = pageIndex;
        PageSize = pageSize;
        Title = title;
        Type = type;
        UserGuid = userGuid;
        UserType = userType;
    }
}
