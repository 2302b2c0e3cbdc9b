/*
 * Models a detail result as an envelope of a success flag, a message and one DataBean. DataBean
 * holds one record's text fields plus two lists of nested beans, one of file entries and one of
 * answer entries. Every level is a plain mutable holder: setters store what they get and getters
 * return it, so no field is computed, parsed or validated. A reader goes top-down, checking isSucc
 * and getData before reaching into the lists, because any reference may still be null.
 */
package com.dradador.wjfw.module.mine.bean;

import java.util.List;

public class ResultDetailInfoBean {

    /**
     * Defaults to false, so an instance that was never filled reports failure from isSucc.
     */
    private boolean succ;
    private String msg;
    /**
     * Null until setData is called; callers must check it before using the nested getters.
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
     * Static nested, so it can be created without an outer ResultDetailInfoBean instance.
     */
    public static class DataBean {

        private String Guid;
        private String Contypename;
        private String Consultationtitle;
        private String Consultationcontent;
        private String Consultationname;
        private String Idnum;
        private String Consultationaddress;
        private String Consultationtype;
        /**
         * Createtime and the date fields below it are kept as raw Strings; no format is parsed or
         * enforced, so comparing them works only as text.
         */
        private String Createtime;
        private String Lastanswerdate;
        private String Distributedate;
        private String Distributedateover;
        /**
         * Temp1 is stored and returned like every other String, with no fixed meaning given by
         * this class.
         */
        private String Temp1;
        private String Areaname;
        /**
         * Both lists start as null rather than empty, so iterating without a null check throws
         * NullPointerException when the value was never set.
         */
        private List<AscfilelistBean> ascfilelist;
        private List<LegalanswerlistBean> legalanswerlist;

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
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

        public String getConsultationaddress() {
            return Consultationaddress;
        }

        public void setConsultationaddress(String Consultationaddress) {
            this.Consultationaddress = Consultationaddress;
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean.
         */
        public List<AscfilelistBean> getAscfilelist() {
            return ascfilelist;
        }

        /**
         * Stores the caller's reference; later changes to that list show up here too.
         */
        public void setAscfilelist(List<AscfilelistBean> ascfilelist) {
            this.ascfilelist = ascfilelist;
        }

        public List<LegalanswerlistBean> getLegalanswerlist() {
            return legalanswerlist;
        }

        public void setLegalanswerlist(List<LegalanswerlistBean> legalanswerlist) {
            this.legalanswerlist = legalanswerlist;
        }

        /**
         * One answer entry with its own Guid, content and creation time string; its Createtime is
         * separate from the parent's.
         */
        public static class LegalanswerlistBean {

            private String Guid;
            private String Answercontent;
            private String Createtime;

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public String getAnswercontent() {
                return Answercontent;
            }

            public void setAnswercontent(String Answercontent) {
                this.Answercontent = Answercontent;
            }

            public String getCreatetime() {
                return Createtime;
            }

            public void setCreatetime(String Createtime) {
                this.Createtime = Createtime;
            }
        }

        /**
         * One file entry; Filerealname and Filepath are independent Strings and nothing here
         * checks that the path exists or matches the name.
         */
        public static class AscfilelistBean {
            private String Guid;
            private String Filerealname;
            private String Filepath;

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public String getFilerealname() {
                return Filerealname;
            }

            public void setFilerealname(String Filerealname) {
                this.Filerealname = Filerealname;
            }

            public String getFilepath() {
                return Filepath;
            }

            public void setFilepath(String Filepath) {
                this.Filepath = Filepath;
            }
        }
    }
}
