/*
 * Models a result holding pending items: a success flag, a message and a DataBean with an int
 * total and a list of SysdistributeinfoBean records. Each record carries twenty String fields, the
 * same eighteen as HaveanswerinfoBean in this package plus State and Statename. Every accessor
 * reads or replaces one field, so readers test isSucc, then getData, then walk
 * getSysdistributeinfo, null-checking each step.
 */
package com.dradador.wjfw.module.mine.bean;

import java.util.List;

/*律师回复待办件*/
public class ResultLawyerDaiwoReplayList {

    /**
     * Starts false, so an instance never given a value reports failure.
     */
    private boolean succ;
    private String msg;
    /**
     * Null until setData runs.
     */
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public void setSucc(boolean succ) {
        this.succ = succ;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Not derived from the list; with totalcount 40 and three items in sysdistributeinfo, both
         * values are kept exactly as set.
         */
        private int totalcount;
        /**
         * Null until set rather than an empty list.
         */
        private List<SysdistributeinfoBean> sysdistributeinfo;

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        /**
         * Returns the held list, not a copy; edits through it change this bean.
         */
        public List<SysdistributeinfoBean> getSysdistributeinfo() {
            return sysdistributeinfo;
        }

        /**
         * Keeps the caller's reference, so later edits to that list are seen through this bean.
         */
        public void setSysdistributeinfo(List<SysdistributeinfoBean> sysdistributeinfo) {
            this.sysdistributeinfo = sysdistributeinfo;
        }

        /**
         * Static nested class; each instance is one flat record whose Strings are stored and
         * returned without conversion or cross-checks.
         */
        public static class SysdistributeinfoBean {

            private String Guid;
            private String Consultationno;
            private String Consultationtitle;
            private String Consultationcontent;
            private String Consultationname;
            private String Idnum;
            /**
             * Createtime and the three date fields after it stay raw Strings; ordering or
             * comparing them here would be purely textual.
             */
            private String Createtime;
            private String Lastanswerdate;
            private String Distributedate;
            private String Distributedateover;
            /**
             * Consultationtype and Contypename are set independently, and nothing keeps the pair
             * consistent.
             */
            private String Consultationtype;
            private String Contypename;
            /**
             * Temp1 has no meaning assigned by this class; it is stored and returned like any
             * other field.
             */
            private String Temp1;
            private String Areaname;
            /**
             * Issensitive is text, not a boolean, so values are not normalized.
             */
            private String Issensitive;
            private String Source;
            /**
             * Applicanttype and Applicanttypename, like the pair above, have no enforced link.
             */
            private String Applicanttype;
            private String Applicanttypename;
            /**
             * State and Statename are separate Strings; changing State does not change Statename,
             * so a reader that shows one and filters on the other can see them disagree.
             */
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

            /**
             * Returns State exactly as stored, null if never set.
             */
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
    }
}
