/*
 * Carries the eleven values of a user evaluation as a plain mutable object. The constructor sets
 * every field at once, and each getter or setter reads or replaces one field with no checks or
 * conversion.
 */
package com.dradador.wjfw.module.mine.bean;

public class RequestLDUserEvaluate {

    /**
     * UserGuid : string
     * UserType : string
     * Consultationguid : string
     * Lawyerguid : string
     * Evaluationcontent : string
     * Evaluationstar : 0
     * Createuserid : string
     * Createusername : string
     * DataSource : 0
     * AreaId : string
     * EncryptPass : string
     */

    private String UserGuid;
    private String UserType;
    private String Consultationguid;
    private String Lawyerguid;
    private String Evaluationcontent;
    /**
     * No range is enforced: any int, including 0 or a negative value, is stored as given.
     */
    private int Evaluationstar;
    private String Createuserid;
    private String Createusername;
    /**
     * An int, so it reads 0 whenever the constructor or setter was given 0; there is no separate
     * unset state.
     */
    private int DataSource;
    private String AreaId;
    /**
     * Kept as the String passed in and returned unchanged by getEncryptPass; nothing in this class
     * encrypts or decodes it.
     */
    private String EncryptPass;

    /**
     * Parameters run in alphabetical order of the field names, not in declaration order, so a
     * caller must pass areaId first and userType last. Nine of the eleven are Strings, so swapping
     * two of them, such as lawyerguid and userGuid, still compiles. Because this constructor
     * exists, Java provides no no-argument one.
     */
    public RequestLDUserEvaluate(String areaId, String consultationguid, String createuserid, String createusername, int dataSource, String encryptPass, String evaluationcontent, int evaluationstar, String lawyerguid, String userGuid, String userType) {
        AreaId = areaId;
        Consultationguid = consultationguid;
        Createuserid = createuserid;
        Createusername = createusername;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        Evaluationcontent = evaluationcontent;
        Evaluationstar = evaluationstar;
        Lawyerguid = lawyerguid;
        UserGuid = userGuid;
        UserType = userType;
    }

    public String getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(String UserGuid) {
        this.UserGuid = UserGuid;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }

    public String getConsultationguid() {
        return Consultationguid;
    }

    public void setConsultationguid(String Consultationguid) {
        this.Consultationguid = Consultationguid;
    }

    public String getLawyerguid() {
        return Lawyerguid;
    }

    public void setLawyerguid(String Lawyerguid) {
        this.Lawyerguid = Lawyerguid;
    }

    public String getEvaluationcontent() {
        return Evaluationcontent;
    }

    public void setEvaluationcontent(String Evaluationcontent) {
        this.Evaluationcontent = Evaluationcontent;
    }

    public int getEvaluationstar() {
        return Evaluationstar;
    }

    public void setEvaluationstar(int Evaluationstar) {
        this.Evaluationstar = Evaluationstar;
    }

    public String getCreateuserid() {
        return Createuserid;
    }

    public void setCreateuserid(String Createuserid) {
        this.Createuserid = Createuserid;
    }

    public String getCreateusername() {
        return Createusername;
    }

    public void setCreateusername(String Createusername) {
        this.Createusername = Createusername;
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
