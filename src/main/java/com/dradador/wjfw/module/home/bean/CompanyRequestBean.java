/*
 * Holds the parameters of a company request as plain mutable fields, set through one of two
 * constructors and then optional setters; it does no validation or encoding of its own.
 */
package com.dradador.wjfw.module.home.bean;

public class CompanyRequestBean {
    private String ParentGuid;

    private String UserGuid;


    private String user_Type;
    private int DataSource;
    private String AreaId;
    private String EncryptPass;

    /**
     * Leaves UserGuid and user_Type null and DataSource at 0 until their setters run.
     */
    public CompanyRequestBean(String parentGuid, String areaId, String encryptPass) {
        ParentGuid = parentGuid;
        AreaId = areaId;
        EncryptPass = encryptPass;
    }

    /**
     * Takes encryptPass before areaId, the reverse of the three-argument form, and leaves
     * ParentGuid null; both are Strings, so swapped arguments still compile.
     */
    public CompanyRequestBean(String encryptPass, String areaId) {
        EncryptPass = encryptPass;
        AreaId = areaId;
    }

    public String getParentGuid() {
        return ParentGuid;
    }

    public void setParentGuid(String ParentGuid) {
        this.ParentGuid = ParentGuid;
    }

    public String getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(String UserGuid) {
        this.UserGuid = UserGuid;
    }

    public String getUser_Type() {
        return user_Type;
    }

    public void setUser_Type(String user_Type) {
        this.user_Type = user_Type;
    }

    public int getDataSource() {
        return DataSource;
    }

    public void setDataSource(int DataSource) {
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
