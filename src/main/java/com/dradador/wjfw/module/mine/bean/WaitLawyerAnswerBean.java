/*
 * Holds one record as twenty String properties, each with a getter that returns the field and a
 * setter that overwrites it with no checks, trimming or conversion. No value is computed from
 * another field. Every value, including the time-like and flag-like ones, stays exactly the text
 * it was given, so any parsing or comparison belongs to the caller.
 */
package com.dradador.wjfw.module.mine.bean;

/**
 * Fields are named with a leading capital and have no serialization annotations. A JSON mapper
 * that binds by field name, as Gson does by default, needs keys spelled exactly the same, so
 * renaming a field here changes which key fills it.
 */
public class WaitLawyerAnswerBean {

    /**
     * Every field starts as null and only its setter changes it. A getter read before the record
     * is filled, or for a key absent from the source, returns null.
     */
    private String Guid;
    private String Consultationno;
    private String Consultationtitle;
    private String Consultationcontent;
    private String Consultationname;
    private String Idnum;
    /**
     * Createtime, Lastanswerdate, Distributedate and Distributedateover are plain strings.
     * Ordering them compares text, which follows time order only if every value uses one
     * fixed-width format.
     */
    private String Createtime;
    private String Lastanswerdate;
    private String Distributedate;
    private String Distributedateover;
    /**
     * Three pairs are set by separate setters: Consultationtype with Contypename, Applicanttype
     * with Applicanttypename, and State with Statename. Nothing in this class keeps a pair
     * consistent, so a caller that changes one member must set the other too.
     */
    private String Consultationtype;
    private String Contypename;
    private String Temp1;
    private String Areaname;
    private String Issensitive;
    private String Source;
    private String Applicanttype;
    private String Applicanttypename;
    private String State;
    private String Statename;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getConsultationno() {
        return Consultationno;
    }

    public void setConsultationno(String Consultationno) {
        this.Consultationno = Consultationno;
    }

    public String getConsultationtitle() {
        return Consultationtitle;
    }

    public void setConsultationtitle(String Consultationtitle) {
        this.Consultationtitle = Consultationtitle;
    }

    public String getConsultationcontent() {
        return Consultationcontent;
    }

    public void setConsultationcontent(String Consultationcontent) {
        this.Consultationcontent = Consultationcontent;
    }

    public String getConsultationname() {
        return Consultationname;
    }

    public void setConsultationname(String Consultationname) {
        this.Consultationname = Consultationname;
    }

    public String getIdnum() {
        return Idnum;
    }

    public void setIdnum(String Idnum) {
        this.Idnum = Idnum;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }

    public String getLastanswerdate() {
        return Lastanswerdate;
    }

    public void setLastanswerdate(String Lastanswerdate) {
        this.Lastanswerdate = Lastanswerdate;
    }

    public String getDistributedate() {
        return Distributedate;
    }

    public void setDistributedate(String Distributedate) {
        this.Distributedate = Distributedate;
    }

    public String getDistributedateover() {
        return Distributedateover;
    }

    public void setDistributedateover(String Distributedateover) {
        this.Distributedateover = Distributedateover;
    }

    public String getConsultationtype() {
        return Consultationtype;
    }

    public void setConsultationtype(String Consultationtype) {
        this.Consultationtype = Consultationtype;
    }

    public String getContypename() {
        return Contypename;
    }

    public void setContypename(String Contypename) {
        this.Contypename = Contypename;
    }

    public String getTemp1() {
        return Temp1;
    }

    public void setTemp1(String Temp1) {
        this.Temp1 = Temp1;
    }

    public String getAreaname() {
        return Areaname;
    }

    public void setAreaname(String Areaname) {
        this.Areaname = Areaname;
    }

    public String getIssensitive() {
        return Issensitive;
    }

    public void setIssensitive(String Issensitive) {
        this.Issensitive = Issensitive;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String Source) {
        this.Source = Source;
    }

    public String getApplicanttype() {
        return Applicanttype;
    }

    public void setApplicanttype(String Applicanttype) {
        this.Applicanttype = Applicanttype;
    }

    public String getApplicanttypename() {
        return Applicanttypename;
    }

    public void setApplicanttypename(String Applicanttypename) {
        this.Applicanttypename = Applicanttypename;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getStatename() {
        return Statename;
    }

    public void setStatename(String Statename) {
        this.Statename = Statename;
    }
}
