/*
 * Holds one list response: an outcome flag and a message, then a DataBean with a total and a list
 * of entries, each of which owns a nested list of answer entries. Every class is a plain holder
 * whose getters return stored references and whose setters replace them. The nested static classes
 * fix the tree's shape, and whoever fills the tree fixes its contents. None of these classes
 * implement Serializable, so Java serialization of this tree throws NotSerializableException.
 */
package com.dradador.wjfw.module.mine.bean;

import java.util.List;

public class LeaglAdviceListUser {

    /**
     * False by default, so an unfilled object reads as failed, and data is then null as well.
     */
    private boolean succ;
    private String msg;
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
         * Stored apart from the list and never compared with legalconsultinfo.size(). For example,
         * with totalcount 25 and 10 entries held, get(10) throws IndexOutOfBoundsException, so
         * indexing relies on the list's own size.
         */
        private int totalcount;
        /**
         * Returned by reference and null when never set, so code that iterates it needs a null
         * check first.
         */
        private List<LegalconsultinfoBean> legalconsultinfo;

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public List<LegalconsultinfoBean> getLegalconsultinfo() {
            return legalconsultinfo;
        }

        public void setLegalconsultinfo(List<LegalconsultinfoBean> legalconsultinfo) {
            this.legalconsultinfo = legalconsultinfo;
        }

        public static class LegalconsultinfoBean {

            private String Guid;
            private String Consultationno;
            private String Consultationcontent;
            private String ConsultAtionTitle;
            /**
             * State and IssenSitive are primitive ints, so absent values read as 0. No range or
             * meaning is enforced in this class.
             */
            private int State;
            private int IssenSitive;
            private String CreateUserId;
            private String CreateTime;
            /**
             * Kept separately from LegalAnswerListNew, so ReplyNum and that list's size can
             * disagree; no setter here updates one when the other changes.
             */
            private int ReplyNum;
            private List<LegalAnswerListNewBean> LegalAnswerListNew;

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

            public String getConsultationcontent() {
                return Consultationcontent;
            }

            public void setConsultationcontent(String Consultationcontent) {
                this.Consultationcontent = Consultationcontent;
            }

            public String getConsultAtionTitle() {
                return ConsultAtionTitle;
            }

            public void setConsultAtionTitle(String ConsultAtionTitle) {
                this.ConsultAtionTitle = ConsultAtionTitle;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public int getIssenSitive() {
                return IssenSitive;
            }

            public void setIssenSitive(int IssenSitive) {
                this.IssenSitive = IssenSitive;
            }

            public String getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(String CreateUserId) {
                this.CreateUserId = CreateUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getReplyNum() {
                return ReplyNum;
            }

            public void setReplyNum(int ReplyNum) {
                this.ReplyNum = ReplyNum;
            }

            public List<LegalAnswerListNewBean> getLegalAnswerListNew() {
                return LegalAnswerListNew;
            }

            public void setLegalAnswerListNew(List<LegalAnswerListNewBean> LegalAnswerListNew) {
                this.LegalAnswerListNew = LegalAnswerListNew;
            }

            /**
             * Compared with LegalDetailInfoBean's LegalAnswerListBean, this entry adds Lawyerguid
             * and Filepath, both typed Object rather than String.
             */
            public static class LegalAnswerListNewBean {

                private String Guid;
                private String Answercontent;
                /**
                 * Object-typed, so a reader casts after an instanceof check; the value is null
                 * when unset.
                 */
                private Object Lawyerguid;
                private Object Filepath;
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

                public Object getLawyerguid() {
                    return Lawyerguid;
                }

                public void setLawyerguid(Object Lawyerguid) {
                    this.Lawyerguid = Lawyerguid;
                }

                public Object getFilepath() {
                    return Filepath;
                }

                public void setFilepath(Object Filepath) {
                    this.Filepath = Filepath;
                }

                public String getCreatetime() {
                    return Createtime;
                }

                public void setCreatetime(String Createtime) {
                    this.Createtime = Createtime;
                }
            }
        }
    }
}
