/*
 * Flat mutable record of one detail entry whose fields all use upper-case names; the getters and
 * setters come before the field declarations. The only constructor takes ten String values, so an
 * instance cannot be created without them, and every field it does not receive starts null. The
 * class implements no interface and holds no logic, and its Object-typed fields accept any value,
 * so they need type checks before use.
 */
package com.dradador.wjfw.module.mine.bean;

public class MediationDetailBean {

    public String getORGPERSONPHONE() {
        return ORGPERSONPHONE;
    }

    public void setORGPERSONPHONE(String ORGPERSONPHONE) {
        this.ORGPERSONPHONE = ORGPERSONPHONE;
    }

    public Object getCREATEUSERNAME() {
        return CREATEUSERNAME;
    }

    public void setCREATEUSERNAME(Object CREATEUSERNAME) {
        this.CREATEUSERNAME = CREATEUSERNAME;
    }

    public String getPARTYADVOCATE() {
        return PARTYADVOCATE;
    }

    public void setPARTYADVOCATE(String PARTYADVOCATE) {
        this.PARTYADVOCATE = PARTYADVOCATE;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getAGREEMENTMONEY() {
        return AGREEMENTMONEY;
    }

    public void setAGREEMENTMONEY(String AGREEMENTMONEY) {
        this.AGREEMENTMONEY = AGREEMENTMONEY;
    }

    public Object getUPDATEUSERID() {
        return UPDATEUSERID;
    }

    public void setUPDATEUSERID(Object UPDATEUSERID) {
        this.UPDATEUSERID = UPDATEUSERID;
    }

    public Object getREMARK() {
        return REMARK;
    }

    public void setREMARK(Object REMARK) {
        this.REMARK = REMARK;
    }

    public Object getUPDATEUSERNAME() {
        return UPDATEUSERNAME;
    }

    public void setUPDATEUSERNAME(Object UPDATEUSERNAME) {
        this.UPDATEUSERNAME = UPDATEUSERNAME;
    }

    public Object getMEDIATOR() {
        return MEDIATOR;
    }

    public void setMEDIATOR(Object MEDIATOR) {
        this.MEDIATOR = MEDIATOR;
    }

    public String getDEPTNAME() {
        return DEPTNAME;
    }

    public void setDEPTNAME(String DEPTNAME) {
        this.DEPTNAME = DEPTNAME;
    }

    public String getCREATETIME() {
        return CREATETIME;
    }

    public void setCREATETIME(String CREATETIME) {
        this.CREATETIME = CREATETIME;
    }

    public String getMEDIATEDATE() {
        return MEDIATEDATE;
    }

    public void setMEDIATEDATE(String MEDIATEDATE) {
        this.MEDIATEDATE = MEDIATEDATE;
    }

    public String getMEDIATEADDRESS() {
        return MEDIATEADDRESS;
    }

    public void setMEDIATEADDRESS(String MEDIATEADDRESS) {
        this.MEDIATEADDRESS = MEDIATEADDRESS;
    }

    public String getCREATEUSERID() {
        return CREATEUSERID;
    }

    public void setCREATEUSERID(String CREATEUSERID) {
        this.CREATEUSERID = CREATEUSERID;
    }

    /**
     * A String here, while MDTJ and ConflictDetailBaen's process entry hold a field of the same
     * name as int, so moving the value between them needs Integer.parseInt or String.valueOf.
     */
    public String getMEDIATEAGREEMENT() {
        return MEDIATEAGREEMENT;
    }

    public void setMEDIATEAGREEMENT(String MEDIATEAGREEMENT) {
        this.MEDIATEAGREEMENT = MEDIATEAGREEMENT;
    }

    public String getMEDIATEGUID() {
        return MEDIATEGUID;
    }

    public void setMEDIATEGUID(String MEDIATEGUID) {
        this.MEDIATEGUID = MEDIATEGUID;
    }

    public String getOPPOSITEADVOCATE() {
        return OPPOSITEADVOCATE;
    }

    public void setOPPOSITEADVOCATE(String OPPOSITEADVOCATE) {
        this.OPPOSITEADVOCATE = OPPOSITEADVOCATE;
    }

    /**
     * Object-typed like TEMP2 and the UPDATE and CREATEUSERNAME fields. The constructor takes only
     * Strings and sets none of them, so these are null after construction.
     */
    public Object getTEMP3() {
        return TEMP3;
    }

    public void setTEMP3(Object TEMP3) {
        this.TEMP3 = TEMP3;
    }

    public String getMEDIATERESULT() {
        return MEDIATERESULT;
    }

    public void setMEDIATERESULT(String MEDIATERESULT) {
        this.MEDIATERESULT = MEDIATERESULT;
    }

    public String getORGPERSONNAME() {
        return ORGPERSONNAME;
    }

    public void setORGPERSONNAME(String ORGPERSONNAME) {
        this.ORGPERSONNAME = ORGPERSONNAME;
    }

    public String getDEPTID() {
        return DEPTID;
    }

    public void setDEPTID(String DEPTID) {
        this.DEPTID = DEPTID;
    }

    public Object getTEMP2() {
        return TEMP2;
    }

    public void setTEMP2(Object TEMP2) {
        this.TEMP2 = TEMP2;
    }

    public String getTEMP1() {
        return TEMP1;
    }

    public void setTEMP1(String TEMP1) {
        this.TEMP1 = TEMP1;
    }

    public Object getUPDATETIME() {
        return UPDATETIME;
    }

    public void setUPDATETIME(Object UPDATETIME) {
        this.UPDATETIME = UPDATETIME;
    }

    /**
     * Fields the constructor does not take, namely CREATETIME, MEDIATEDATE, CREATEUSERID,
     * MEDIATEGUID, DEPTID, GUID and every Object-typed field, stay null until their setters run.
     */
    private String CREATETIME;
    private Object CREATEUSERNAME;
    private String TEMP1;
    private Object UPDATETIME;

    private Object UPDATEUSERID;
    private Object REMARK;
    private String DEPTNAME;
    private Object MEDIATOR;
    private String MEDIATEDATE;

    private String CREATEUSERID;
    private String MEDIATEADDRESS;
    private String MEDIATEAGREEMENT;
    private String ORGPERSONNAME;
    private String MEDIATEGUID;


    private String OPPOSITEADVOCATE;
    private Object TEMP3;
    private String ORGPERSONPHONE;
    /**
     * Held as a String, so any arithmetic needs parsing by the caller. A null or non-numeric value
     * is not rejected here.
     */
    private String AGREEMENTMONEY;
    private Object UPDATEUSERNAME;
    private String DEPTID;
    private String PARTYADVOCATE;
    private String MEDIATERESULT;
    private Object TEMP2;
    private String GUID;

    /**
     * Ten String parameters in an order unlike the field order, starting with DEPTNAME,
     * ORGPERSONPHONE and ORGPERSONNAME. Because they share one type, passing a name where the
     * phone belongs compiles and silently stores the two values swapped.
     */
    public MediationDetailBean(String DEPTNAME, String ORGPERSONPHONE, String ORGPERSONNAME, String TEMP1, String MEDIATEADDRESS, String MEDIATEAGREEMENT, String MEDIATERESULT, String AGREEMENTMONEY, String PARTYADVOCATE,String OPPOSITEADVOCATE) {
        this.DEPTNAME = DEPTNAME;
        this.ORGPERSONPHONE = ORGPERSONPHONE;
        this.ORGPERSONNAME = ORGPERSONNAME;
        // Assigns six fields in turn, TEMP1 through PARTYADVOCATE. Each parameter goes to the
        // field of the same name, so the assignments do not depend on one another's order.
        this.TEMP1 = TEMP1;        this.MEDIATEADDRESS = MEDIATEADDRESS;        this.MEDIATEAGREEMENT = MEDIATEAGREEMENT;        this.MEDIATERESULT = MEDIATERESULT;        this.AGREEMENTMONEY = AGREEMENTMONEY;        this.PARTYADVOCATE = PARTYADVOCATE;
        this.OPPOSITEADVOCATE = OPPOSITEADVOCATE;
    }
}
