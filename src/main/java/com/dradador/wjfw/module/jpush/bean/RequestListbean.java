package com.dradador.wjfw.module.jpush.bean;

/**
 * Request body for the message-list call. Gson writes the fields under these exact names.
 */
public class RequestListbean {
    /**
     * BJGuid : string
     * IsRead : string
     * ToUserID : string
     * UserGuid : string
     * usertype : string
     * DataSource : string
     * AreaId : string
     * EncryptPass : string
     */

    private String BJGuid;
    private String IsRead;
    /**
     * PageIndex and PageSize have no getters or setters. Gson reads fields directly, so they are
     * still sent and can only be set through the constructor.
     */
    private String PageIndex;
    private String PageSize;
    private String ToUserID;
    private String UserGuid;
    private String usertype;
    private String DataSource;
    private String AreaId;
    private String EncryptPass;

    /**
     * PushListModel passes all ten strings by position. Reordering these parameters silently moves
     * values such as the page size into other keys.
     */
    public RequestListbean(String areaId, String BJGuid, String dataSource, String encryptPass, String isRead, String pageIndex, String pageSize, String toUserID, String userGuid, String usertype) {
        AreaId = areaId;
        this.BJGuid = BJGuid;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        IsRead = isRead;
        PageIndex = pageIndex;
        PageSize = pageSize;
        ToUserID = toUserID;
        UserGuid = userGuid;
        this.usertype = usertype;
    }

    public String getToUserID() {
        return ToUserID;
    }

    public void setToUserID(String ToUserID) {
        this.ToUserID = ToUserID;
    }

    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String IsRead) {
        this.IsRead = IsRead;
    }

    public String getBJGuid() {
        return BJGuid;
    }

    public void setBJGuid(String BJGuid) {
        this.BJGuid = BJGuid;
    }


    public String getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(String UserGuid) {
        this.UserGuid = UserGuid;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getDataSource() {
        return DataSource;
    }

    public void setDataSource(String DataSource) {
        this.DataSource = DataSource;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
    }

    public String getEncryptPass() {
        return EncryptPass;
    }

    public void setEncryptPass(String EncryptPass) {
        this.EncryptPass = EncryptPass;
    }
}
