/*
 * Models a paged list response as three nested layers: an envelope with a success flag and
 * message, a data block with a total count and a list, and one entry type per consultation answer
 * record. Every layer is a plain getter and setter holder, so a caller reads isSucc first, then
 * getData, then walks getLegaladviceanswerinfo. Nothing here fills defaults, so a freshly built
 * object reports succ false, a null msg, null data and, inside data, a null list.
 */
package com.dradador.wjfw.module.home.bean;

import java.util.List;

public class LegalAdviceLawListResultBean {

    /**
     * Defaults to false, so an envelope whose flag was never set reads as a failure.
     */
    private boolean succ;
    private String msg;

    /**
     * Null until set; callers must check it before calling getData().getLegaladviceanswerinfo() or
     * they get a NullPointerException.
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

    /**
     * Static, so it can be created without an enclosing envelope instance.
     */
    public static class DataBean {
        /**
         * Stored separately from the list below; nothing here ties it to the list's size, so a
         * value of 25 can sit beside a list holding 10 entries.
         */
        private int totalcount;
        private List<LegaladviceanswerinfoBean> legaladviceanswerinfo;

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        /**
         * Returns the held list itself rather than a copy, so changes a caller makes to it are
         * seen by every other holder of this DataBean.
         */
        public List<LegaladviceanswerinfoBean> getLegaladviceanswerinfo() {
            return legaladviceanswerinfo;
        }

        /**
         * Stores the given reference without copying; null is accepted and later returned as null.
         */
        public void setLegaladviceanswerinfo(List<LegaladviceanswerinfoBean> legaladviceanswerinfo) {
            this.legaladviceanswerinfo = legaladviceanswerinfo;
        }

        /**
         * One answer record; all fields but Replynum are strings, including the dates, the state
         * and the sensitivity flag, so comparisons on them are textual.
         */
        public static class LegaladviceanswerinfoBean {

            private String Areaname;
            private String Consultationcontent;
            private String Consultationname;
            /**
             * State and Statename are separate strings; nothing here keeps them in step, so
             * setting one leaves the other unchanged.
             */
            private String State;
            private String Statename;
            private String Consultationno;
            private String Consultationtype;
            /**
             * Createtime, Distributedate, Distributedateover and Lastanswerdate hold whatever text
             * they were given; any ordering on them is by characters unless a caller parses them.
             */
            private String Createtime;
            private String Contypename;
            /**
             * A string rather than a boolean, so callers must compare it against whatever text the
             * data uses.
             */
            private String Issensitive;
            private String Source;
            private String Distributedate;
            private String Distributedateover;
            private String Consultationtitle;
            private String Guid;
            private String Applicanttype; // 申请人类型
            private String Applicanttypename; // 申请人类型名称
            private String Idnum; // 身份证号
            /**
             * An int defaulting to 0, so a record whose count was never set looks like one with no
             * replies.
             */
            private int Replynum;

            private String Lastanswerdate; // 最后答复日期
            /**
             * Carries no meaning in this class; it is read and written only through its getter and
             * setter.
             */
            private String Temp1;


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

            /**
             * Returns the stored count unchanged; nothing here recounts replies from other fields.
             */
            public int getReplynum() {
                return Replynum;
            }

            public void setReplynum(int Replynum) {
                this.Replynum = Replynum;
            }
        }
    }
}
