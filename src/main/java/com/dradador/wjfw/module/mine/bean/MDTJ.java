/*
 * Plain mutable record of one process entry's fields, built either empty or from six String
 * values. The six-argument constructor leaves Guid null and Mediateagreement 0, so those two need
 * their setters after construction.
 */
package com.dradador.wjfw.module.mine.bean;

public class MDTJ {
    //调解代表
    private String Partyadvocate;
    //调解结果
    private int Mediateagreement;

    private String Guid;
    //经办人
    private String Orgpersonname;
    //调解日期
    private String Mediatedate;
    //调解情况
    private String Mediatecent;
    //调解地点
    private String Mediateaddress;
    //调解部门
    private String Deptname;


    public MDTJ(){}
    /**
     * Parameters are lowercase while the fields are capitalized, so the plain assignments reach
     * the fields without this. All six parameters are String, so arguments passed in the wrong
     * order still compile.
     */
    public MDTJ(String partyadvocate, String orgpersonname, String mediatedate, String mediatecent, String mediateaddress, String deptname) {
        Partyadvocate = partyadvocate;
        Orgpersonname = orgpersonname;
        Mediatedate = mediatedate;
        Mediatecent = mediatecent;
        Mediateaddress = mediateaddress;
        Deptname = deptname;
    }

    public String getPartyadvocate() {
        return Partyadvocate;
    }

    public void setPartyadvocate(String partyadvocate) {
        Partyadvocate = partyadvocate;
    }

    public int getMediateagreement() {
        return Mediateagreement;
    }

    public void setMediateagreement(int mediateagreement) {
        Mediateagreement = mediateagreement;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public String getOrgpersonname() {
        return Orgpersonname;
    }

    public void setOrgpersonname(String orgpersonname) {
        Orgpersonname = orgpersonname;
    }

    public String getMediatedate() {
        return Mediatedate;
    }

    public void setMediatedate(String mediatedate) {
        Mediatedate = mediatedate;
    }

    public String getMediatecent() {
        return Mediatecent;
    }

    public void setMediatecent(String mediatecent) {
        Mediatecent = mediatecent;
    }

    public String getMediateaddress() {
        return Mediateaddress;
    }

    public void setMediateaddress(String mediateaddress) {
        Mediateaddress = mediateaddress;
    }

    public String getDeptname() {
        return Deptname;
    }

    public void setDeptname(String deptname) {
        Deptname = deptname;
    }
}
