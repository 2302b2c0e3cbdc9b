/*
 * Holds one detail response: an outcome flag and a message, then a DataBean for a single record
 * with scalar fields, a list of per-person entries and an untyped attachment list. Each per-person
 * entry owns its own list of answer entries, so callers walk three levels, from data to
 * LawyerInfoList to LegalAnswerList. All of these classes are plain holders without logic, and
 * none implement Serializable. The counts stored beside the lists are independent values, not
 * computed from the lists.
 */
package com.dradador.wjfw.module.mine.bean;

import java.util.List;

public class LegalDetailInfoBean {

    /**
     * Defaults to false, and msg and data stay null until their setters run.
     */
    private boolean succ;
    private String msg;
    /**
     * Null until set. A caller chaining getData().getLawyerInfoList() must check both levels for
     * null.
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
         * Each accessor follows its field's exact spelling, for example ConsultAtionTitle gives
         * getConsultAtionTitle, so callers must match that casing.
         */
        private String Guid;
        private String Consultationno;
        private String ConsultAtionType;
        private String ConsultAtionTitle;
        private String ConsultAtionContent;
        /**
         * Primitive ints read as 0 when unset, and no range check is applied to them.
         */
        private int State;
        private int IssenSitive;
        private String CreateUserId;
        private String CreateTime;
        private String ConsultAtionAddress;
        /**
         * Independent of LawyerInfoList, and setting the list leaves this value unchanged. For
         * example, with LawyerNum 3 and a list of 2 entries, get(2) throws
         * IndexOutOfBoundsException, so loops go by the list's size.
         */
        private int LawyerNum;
        private List<LawyerInfoListBean> LawyerInfoList;
        /**
         * Wildcard element type: elements can be read only as Object, and the setter accepts a
         * list of any element type, so the type of the attached content is not checked here.
         */
        private List<?> Ascfilelist;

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

        public String getConsultAtionType() {
            return ConsultAtionType;
        }

        public void setConsultAtionType(String ConsultAtionType) {
            this.ConsultAtionType = ConsultAtionType;
        }

        public String getConsultAtionTitle() {
            return ConsultAtionTitle;
        }

        public void setConsultAtionTitle(String ConsultAtionTitle) {
            this.ConsultAtionTitle = ConsultAtionTitle;
        }

        public String getConsultAtionContent() {
            return ConsultAtionContent;
        }

        public void setConsultAtionContent(String ConsultAtionContent) {
            this.ConsultAtionContent = ConsultAtionContent;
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

        public String getConsultAtionAddress() {
            return ConsultAtionAddress;
        }

        public void setConsultAtionAddress(String ConsultAtionAddress) {
            this.ConsultAtionAddress = ConsultAtionAddress;
        }

        public int getLawyerNum() {
            return LawyerNum;
        }

        public void setLawyerNum(int LawyerNum) {
            this.LawyerNum = LawyerNum;
        }

        public List<LawyerInfoListBean> getLawyerInfoList() {
            return LawyerInfoList;
        }

        public void setLawyerInfoList(List<LawyerInfoListBean> LawyerInfoList) {
            this.LawyerInfoList = LawyerInfoList;
        }

        public List<?> getAscfilelist() {
            return Ascfilelist;
        }

        public void setAscfilelist(List<?> Ascfilelist) {
            this.Ascfilelist = Ascfilelist;
        }

        /**
         * Here Lawyerguid and Filepath are String, whereas LeaglAdviceListUser's answer entry uses
         * the same two names typed as Object.
         */
        public static class LawyerInfoListBean {

            private String Lawyerguid;
            private String Consultationguid;
            private String Orgname;
            private String Opname;
            private String Opmobile;
            private String Lawyertype;
            /**
             * Like LawyerNum, this count is not derived from LegalAnswerList's size, and the two
             * can differ.
             */
            private int Answercount;
            private String Filepath;
            /**
             * No bound is applied, so any int, including 0 or a negative, is stored as given; 0 is
             * also what an unset field reads as.
             */
            private int Evaluationstar;
            private String Evaluationcontent;
            private String Assetime;
            private String Contypename;
            /**
             * Returned by reference, so a caller that adds to the returned list changes this entry
             * directly. It is null when unset.
             */
            private List<LegalAnswerListBean> LegalAnswerList;
            public String getOpname() {
                return Opname;
            }

            public void setOpname(String Opname) {
                this.Opname = Opname;
            }

            public String getOpmobile() {
                return Opmobile;
            }

            public void setOpmobile(String Opmobile) {
                this.Opmobile = Opmobile;
            }
            public String getLawyertype() {
                return Lawyertype;
            }

            public void setLawyertype(String Lawyertype) {
                this.Lawyertype = Lawyertype;
            }

            public String getOrgname() {
                return Orgname;
            }

            public void setOrgname(String Orgname) {
                this.Orgname = Orgname;
            }
            public String getConsultationguid() {
                return Consultationguid;
            }

            public void setConsultationguid(String Consultationguid) {
                this.Consultationguid = Consultationguid;
            }

            public String getLawyerguid() {
                return Lawyerguid;
            }

            public void setLawyerguid(String Lawyerguid) {
                this.Lawyerguid = Lawyerguid;
            }

            public int getAnswercount() {
                return Answercount;
            }

            public void setAnswercount(int Answercount) {
                this.Answercount = Answercount;
            }

            public String getFilepath() {
                return Filepath;
            }

            public void setFilepath(String Filepath) {
                this.Filepath = Filepath;
            }

            public int getEvaluationstar() {
                return Evaluationstar;
            }

            public void setEvaluationstar(int Evaluationstar) {
                this.Evaluationstar = Evaluationstar;
            }

            public String getEvaluationcontent() {
                return Evaluationcontent;
            }

            public void setEvaluationcontent(String Evaluationcontent) {
                this.Evaluationcontent = Evaluationcontent;
            }

            public String getAssetime() {
                return Assetime;
            }

            public void setAssetime(String Assetime) {
                this.Assetime = Assetime;
            }

            public String getContypename() {
                return Contypename;
            }

            public void setContypename(String Contypename) {
                this.Contypename = Contypename;
            }

            public List<LegalAnswerListBean> getLegalAnswerList() {
                return LegalAnswerList;
            }

            public void setLegalAnswerList(List<LegalAnswerListBean> LegalAnswerList) {
                this.LegalAnswerList = LegalAnswerList;
            }

            /**
             * Holds only three String fields. An answer has no link back to its parent entry apart
             * from its place in that entry's list.
             */
            public static class LegalAnswerListBean {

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
        }
    }
}
