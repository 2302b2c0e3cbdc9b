package com.dradador.wjfw.module.jpush.bean;

/**
 * Request body for the read-or-delete call. Gson uses the field names as the JSON keys, so
 * renaming a field, including the lower-case usertype, changes the request.
 */
public class RequestDelbean {

    /**
     * Guids : string
     * Type : string
     * UserGuid : string
     * usertype : string
     * DataSource : string
     * AreaId : string
     * EncryptPass : string
     */

    private String Guids;
    private String Type;
    private String UserGuid;
    private String usertype;
    private String DataSource;
    private String AreaId;
    private String EncryptPass;

    /**
     * Parameters are not in field order. Callers pass plain strings by position, so swapping two
     * arguments still compiles and sends values under the wrong keys.
     */
    public RequestDelbean(String areaId, String dataSource, String encryptPass, String guids, String type, String userGuid, String usertype) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        // The fragments build Guids as a comma-separated list with a trailing comma, for example
        // "A,B,".
        Guids=guids;
        Type=type;
        UserGuid=userGuid;
        this.usertype=usertype;
    }

    public String getGuids() {
        return Guids;
    }

    public void setGuids(String Guids) {
        this.Guids = Guids;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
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
