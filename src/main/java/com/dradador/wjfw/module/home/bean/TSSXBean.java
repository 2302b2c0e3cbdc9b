/*
 * Holds one config entry: key, value, caption and type strings, two int fields and five untyped
 * spare slots. The constructor takes the key and guid, and everything else is filled afterward by
 * setters, so strings start null and ints start at 0.
 */
package com.dradador.wjfw.module.home.bean;

public class TSSXBean {

    private String CONFIGGUID;
    private String CONFIGCAPTION;
    private String CONFIGKEY;
    private String CONFIGVALUE;
    private String STYPE;
    private int SORDER;
    /**
     * Stored as an int, not a boolean, so values other than 0 and 1 are kept as given.
     */
    private int ISDELETED;
    /**
     * TEMP1 through TEMP5 are typed Object, so a setter accepts any value and readers must check
     * and cast what they get back.
     */
    private Object TEMP1;
    private Object TEMP2;
    private Object TEMP3;
    private Object TEMP4;
    private Object TEMP5;

    /**
     * Argument order is key first, then guid, the reverse of the field order above; both are
     * Strings, so swapping them still compiles.
     */
    public TSSXBean(String CONFIGKEY, String CONFIGGUID) {
        this.CONFIGKEY = CONFIGKEY;
        this.CONFIGGUID = CONFIGGUID;
    }

    public String getCONFIGGUID() {
        return CONFIGGUID;
    }

    public void setCONFIGGUID(String CONFIGGUID) {
        this.CONFIGGUID = CONFIGGUID;
    }

    public String getCONFIGCAPTION() {
        return CONFIGCAPTION;
    }

    public void setCONFIGCAPTION(String CONFIGCAPTION) {
        this.CONFIGCAPTION = CONFIGCAPTION;
    }

    public String getCONFIGKEY() {
        return CONFIGKEY;
    }

    public void setCONFIGKEY(String CONFIGKEY) {
        this.CONFIGKEY = CONFIGKEY;
    }

    public String getCONFIGVALUE() {
        return CONFIGVALUE;
    }

    public void setCONFIGVALUE(String CONFIGVALUE) {
        this.CONFIGVALUE = CONFIGVALUE;
    }

    public String getSTYPE() {
        return STYPE;
    }

    public void setSTYPE(String STYPE) {
        this.STYPE = STYPE;
    }

    public int getSORDER() {
        return SORDER;
    }

    public void setSORDER(int SORDER) {
        this.SORDER = SORDER;
    }

    public int getISDELETED() {
        return ISDELETED;
    }

    public void setISDELETED(int ISDELETED) {
        this.ISDELETED = ISDELETED;
    }

    public Object getTEMP1() {
        return TEMP1;
    }

    public void setTEMP1(Object TEMP1) {
        this.TEMP1 = TEMP1;
    }

    public Object getTEMP2() {
        return TEMP2;
    }

    public void setTEMP2(Object TEMP2) {
        this.TEMP2 = TEMP2;
    }

    public Object getTEMP3() {
        return TEMP3;
    }

    public void setTEMP3(Object TEMP3) {
        this.TEMP3 = TEMP3;
    }

    public Object getTEMP4() {
        return TEMP4;
    }

    public void setTEMP4(Object TEMP4) {
        this.TEMP4 = TEMP4;
    }

    public Object getTEMP5() {
        return TEMP5;
    }

    public void setTEMP5(Object TEMP5) {
        this.TEMP5 = TEMP5;
    }
}
