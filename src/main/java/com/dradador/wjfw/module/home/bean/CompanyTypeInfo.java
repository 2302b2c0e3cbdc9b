/*
 * Carries one company type record; the constructor fills only the name, and the other three
 * strings stay null until set.
 */
package com.dradador.wjfw.module.home.bean;

public class CompanyTypeInfo {

    /**
     * Stored as a raw string; nothing here parses it as a time.
     */
    private String CREATETIME;
    private String GUID;
    private String PARENTGUID;
    private String COMPANYTYPENAME;

    /**
     * No no-argument constructor exists, so new instances need a name argument, which may be null.
     */
    public CompanyTypeInfo(String COMPANYTYPENAME) {
        this.COMPANYTYPENAME = COMPANYTYPENAME;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getCOMPANYTYPENAME() {
        return COMPANYTYPENAME;
    }

    public void setCOMPANYTYPENAME(String COMPANYTYPENAME) {
        this.COMPANYTYPENAME = COMPANYTYPENAME;
    }

    public String getPARENTGUID() {
        return PARENTGUID;
    }

    public void setPARENTGUID(String PARENTGUID) {
        this.PARENTGUID = PARENTGUID;
    }

    public String getCREATETIME() {
        return CREATETIME;
    }

    public void setCREATETIME(String CREATETIME) {
        this.CREATETIME = CREATETIME;
    }
}
