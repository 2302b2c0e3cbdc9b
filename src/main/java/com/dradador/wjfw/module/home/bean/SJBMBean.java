/*
 * Carries one config type record; the constructor sets only CONFIGTYPENMAE, leaving the other
 * strings null and both ints at 0 until their setters run.
 */
package com.dradador.wjfw.module.home.bean;

public class SJBMBean {

    private String CONFIGTYPEGUID;
    private String CONFIGTYPECAPTION;
    private String CONFIGTYPENMAE;
    private String CONFIGTYPEID;
    /**
     * Only stored and returned here; this class does no sorting of its own.
     */
    private int SORDER;
    /**
     * An int rather than a boolean, so any value can be stored; a fresh instance reads 0.
     */
    private int ISDELETED;

    public SJBMBean(String CONFIGTYPENMAE) {
        this.CONFIGTYPENMAE = CONFIGTYPENMAE;
    }

    public String getCONFIGTYPEGUID() {
        return CONFIGTYPEGUID;
    }

    public void setCONFIGTYPEGUID(String CONFIGTYPEGUID) {
        this.CONFIGTYPEGUID = CONFIGTYPEGUID;
    }

    public String getCONFIGTYPECAPTION() {
        return CONFIGTYPECAPTION;
    }

    public void setCONFIGTYPECAPTION(String CONFIGTYPECAPTION) {
        this.CONFIGTYPECAPTION = CONFIGTYPECAPTION;
    }

    public String getCONFIGTYPENMAE() {
        return CONFIGTYPENMAE;
    }

    /**
     * Overwrites the only value the constructor sets.
     */
    public void setCONFIGTYPENMAE(String CONFIGTYPENMAE) {
        this.CONFIGTYPENMAE = CONFIGTYPENMAE;
    }

    public String getCONFIGTYPEID() {
        return CONFIGTYPEID;
    }

    public void setCONFIGTYPEID(String CONFIGTYPEID) {
        this.CONFIGTYPEID = CONFIGTYPEID;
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
}
