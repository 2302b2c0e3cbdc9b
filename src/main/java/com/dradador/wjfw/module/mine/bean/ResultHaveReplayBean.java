/*
 * Models a list result: an envelope with a success flag, a message and a DataBean that pairs an
 * int count with a list of HaveanswerinfoBean records. Each record is a flat set of eighteen
 * String fields, and every getter and setter only reads or replaces one field. Readers check
 * isSucc, then getData, then walk the list, null-checking at each step.
 */
package com.dradador.wjfw.module.mine.bean;

import java.util.List;

public class ResultHaveReplayBean {

    /**
     * False by default, so an unfilled bean reads as a failure.
     */
    private boolean succ;
    private String msg;
    /**
     * Null until set; check it before calling getTotalcount or getHaveanswerinfo.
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
         * Stored independently of haveanswerinfo; nothing here keeps it equal to the list size, so
         * a count of 25 with 10 listed items is a valid state.
         */
        private int totalcount;
        /**
         * Null, not empty, until set, so a loop over getHaveanswerinfo() needs a null check first.
         */
        private List<HaveanswerinfoBean> haveanswerinfo;

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        /**
         * Returns the same list object held by this bean, so changes made through it are changes
         * to the bean.
         */
        public List<HaveanswerinfoBean> getHaveanswerinfo() {
            return haveanswerinfo;
        }

        public void setHaveanswerinfo(List<HaveanswerinfoBean> haveanswerinfo) {
            this.haveanswerinfo = haveanswerinfo;
        }

        /**
         * Static nested, so instances are made without a DataBean; each holds one record as
         * independent Strings with no links enforced between them.
         */
        public static class HaveanswerinfoBean {

            private String Guid;
            private String Consultationno;
            private String Consultationtitle;
            private String Consultationcontent;
            private String Consultationname;
            private String Idnum;
            /**
             * The four date-like fields from here down are plain Strings; no format is parsed, so
             * an empty or malformed value is kept as is.
             */
            private String Createtime;
            private String Lastanswerdate;
            private String Distributedate;
            private String Distributedateover;
            /**
             * Consultationtype and Contypename are stored separately; setting one does not update
             * the other, so they can disagree.
             */
            private String Consultationtype;
            private String Contypename;
            private String Temp1;
            private String Areaname;
            /**
             * Issensitive is a String rather than a boolean, so any text is accepted and no truth
             * value is derived from it here.
             */
            private String Issensitive;
            private String Source;
            /**
             * Applicanttype and Applicanttypename are likewise independent, with no mapping from
             * one to the other in this class.
             */
            private String Applicanttype;
            private String Applicanttypename;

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
        }
    }
}
