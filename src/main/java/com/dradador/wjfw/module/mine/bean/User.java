/*
 * Holds one user record as thirty-one mutable fields, each with a plain getter and setter that do
 * no validation or conversion. Fields come in three kinds: Strings, ints that default to 0, and
 * Object-typed fields whose runtime type this class does not fix, so readers must check or cast
 * them. Values go in through the setters and come back out exactly as stored.
 */
package com.dradador.wjfw.module.mine.bean;

/**
 * 用户信息
 */

public class User {

    private String GUID;
    private String USERNAME;
    /**
     * Held and returned as a plain String; getPASSWORD hands back whatever setPASSWORD stored,
     * with no hashing or masking in this class.
     */
    private String PASSWORD;
    /**
     * An int, so an unset value and an explicit 0 look the same to getUSERTYPE.
     */
    private int USERTYPE;
    private String ALIASNAME;
    private String USERCODE;
    private String ADDRESS;
    /**
     * Typed Object while MOBILE is a String, so code reading a phone number must handle both
     * shapes, and casting getTELEPHONE() to String throws ClassCastException if another type was
     * stored.
     */
    private Object TELEPHONE;
    private String MOBILE;
    private Object EMAIL;
    private Object CERTIFICATE;
    /**
     * ENABLEAVATAR is an int with no range check; any value is accepted and returned unchanged.
     */
    private int ENABLEAVATAR;
    private Object AVATARURL;
    /**
     * DATECREATED is kept as a raw String, not parsed into a date type.
     */
    private String DATECREATED;
    /**
     * USEABLE defaults to 0 and accepts any int; this class gives no meaning to particular values.
     */
    private int USEABLE;
    private Object LINKNAME;
    /**
     * POSTCODE is a String, so leading zeros survive, unlike an int field.
     */
    private String POSTCODE;
    private String CSNY;
    /**
     * XB is an int and, like the other int fields, reads 0 until set.
     */
    private int XB;
    /**
     * Every field from here on is typed Object, so a stored String, number or null passes through
     * untouched and callers decide how to cast.
     */
    private Object HYZK;
    private Object MZ;
    private Object JG;
    private Object ZZMM;
    private Object XL;
    private Object QQ;
    private Object EMSDZ;
    private Object PROVINCE;
    private Object CITY;
    private Object AREA;
    private Object STREET;
    private Object WXACCOUNT;

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public int getUSERTYPE() {
        return USERTYPE;
    }

    public void setUSERTYPE(int USERTYPE) {
        this.USERTYPE = USERTYPE;
    }

    public String getALIASNAME() {
        return ALIASNAME;
    }

    public void setALIASNAME(String ALIASNAME) {
        this.ALIASNAME = ALIASNAME;
    }

    public String getUSERCODE() {
        return USERCODE;
    }

    public void setUSERCODE(String USERCODE) {
        this.USERCODE = USERCODE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public Object getTELEPHONE() {
        return TELEPHONE;
    }

    public void setTELEPHONE(Object TELEPHONE) {
        this.TELEPHONE = TELEPHONE;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public Object getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(Object EMAIL) {
        this.EMAIL = EMAIL;
    }

    public Object getCERTIFICATE() {
        return CERTIFICATE;
    }

    public void setCERTIFICATE(Object CERTIFICATE) {
        this.CERTIFICATE = CERTIFICATE;
    }

    public int getENABLEAVATAR() {
        return ENABLEAVATAR;
    }

    public void setENABLEAVATAR(int ENABLEAVATAR) {
        this.ENABLEAVATAR = ENABLEAVATAR;
    }

    public Object getAVATARURL() {
        return AVATARURL;
    }

    public void setAVATARURL(Object AVATARURL) {
        this.AVATARURL = AVATARURL;
    }

    public String getDATECREATED() {
        return DATECREATED;
    }

    public void setDATECREATED(String DATECREATED) {
        this.DATECREATED = DATECREATED;
    }

    public int getUSEABLE() {
        return USEABLE;
    }

    public void setUSEABLE(int USEABLE) {
        this.USEABLE = USEABLE;
    }

    public Object getLINKNAME() {
        return LINKNAME;
    }

    public void setLINKNAME(Object LINKNAME) {
        this.LINKNAME = LINKNAME;
    }

    public String getPOSTCODE() {
        return POSTCODE;
    }

    public void setPOSTCODE(String POSTCODE) {
        this.POSTCODE = POSTCODE;
    }

    public String getCSNY() {
        return CSNY;
    }

    public void setCSNY(String CSNY) {
        this.CSNY = CSNY;
    }

    public int getXB() {
        return XB;
    }

    public void setXB(int XB) {
        this.XB = XB;
    }

    public Object getHYZK() {
        return HYZK;
    }

    public void setHYZK(Object HYZK) {
        this.HYZK = HYZK;
    }

    public Object getMZ() {
        return MZ;
    }

    public void setMZ(Object MZ) {
        this.MZ = MZ;
    }

    public Object getJG() {
        return JG;
    }

    public void setJG(Object JG) {
        this.JG = JG;
    }

    public Object getZZMM() {
        return ZZMM;
    }

    public void setZZMM(Object ZZMM) {
        this.ZZMM = ZZMM;
    }

    public Object getXL() {
        return XL;
    }

    public void setXL(Object XL) {
        this.XL = XL;
    }

    public Object getQQ() {
        return QQ;
    }

    public void setQQ(Object QQ) {
        this.QQ = QQ;
    }

    public Object getEMSDZ() {
        return EMSDZ;
    }

    public void setEMSDZ(Object EMSDZ) {
        this.EMSDZ = EMSDZ;
    }

    public Object getPROVINCE() {
        return PROVINCE;
    }

    public void setPROVINCE(Object PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public Object getCITY() {
        return CITY;
    }

    public void setCITY(Object CITY) {
        this.CITY = CITY;
    }

    public Object getAREA() {
        return AREA;
    }

    public void setAREA(Object AREA) {
        this.AREA = AREA;
    }

    public Object getSTREET() {
        return STREET;
    }

    public void setSTREET(Object STREET) {
        this.STREET = STREET;
    }

    /**
     * Returns the stored reference as Object; a caller needing text must check its type before
     * casting.
     */
    public Object getWXACCOUNT() {
        return WXACCOUNT;
    }

    public void setWXACCOUNT(Object WXACCOUNT) {
        this.WXACCOUNT = WXACCOUNT;
    }
}
