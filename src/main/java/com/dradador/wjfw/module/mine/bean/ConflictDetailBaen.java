/*
 * Holds one detail response as plain mutable state: an outcome flag and a message, plus a DataBean
 * that carries one record's fields and two child lists, one of party entries and one of process
 * entries. Nothing here computes a value. Each getter returns the stored reference and each setter
 * replaces it, so the code that fills the object decides its contents. Every class in the tree
 * implements Serializable, so the whole graph can go through Java serialization as long as the
 * list implementations stored in it are serializable too.
 */
package com.dradador.wjfw.module.mine.bean;

import java.io.Serializable;
import java.util.List;

public class ConflictDetailBaen implements Serializable {

    /**
     * Defaults to false, so an instance that was never filled reads as unsuccessful, and msg and
     * data stay null in that case.
     */
    private boolean succ;
    private String msg;
    /**
     * Null until set. Nothing here keeps this reference consistent with succ, so callers check it
     * for null before reading nested fields.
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
     * Static and nested, so it can be created and serialized without an enclosing instance. It
     * must stay Serializable, or serializing the outer object throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String Guid;
        private String Personname;
        private String Personphone;
        private String Incidentdate;
        private String Placeaddress;
        private String Eventdescription;
        private String Deptid;
        private String DeptName;
        /**
         * Both lists are stored and returned by reference, so changes a caller makes to a returned
         * list show up in this bean. Either list is null when never set, which a caller must treat
         * differently from an empty list.
         */
        private List<MediatepartylistBean> mediatepartylist;
        private List<MediateprocesslistBean> mediateprocesslist;

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getPersonname() {
            return Personname;
        }

        public void setPersonname(String Personname) {
            this.Personname = Personname;
        }

        public String getPersonphone() {
            return Personphone;
        }

        public void setPersonphone(String Personphone) {
            this.Personphone = Personphone;
        }

        public String getIncidentdate() {
            return Incidentdate;
        }

        public void setIncidentdate(String Incidentdate) {
            this.Incidentdate = Incidentdate;
        }

        public String getPlaceaddress() {
            return Placeaddress;
        }

        public void setPlaceaddress(String Placeaddress) {
            this.Placeaddress = Placeaddress;
        }

        public String getEventdescription() {
            return Eventdescription;
        }

        public void setEventdescription(String Eventdescription) {
            this.Eventdescription = Eventdescription;
        }

        public String getDeptid() {
            return Deptid;
        }

        public void setDeptid(String Deptid) {
            this.Deptid = Deptid;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String DeptName) {
            this.DeptName = DeptName;
        }

        public List<MediatepartylistBean> getMediatepartylist() {
            return mediatepartylist;
        }

        public void setMediatepartylist(List<MediatepartylistBean> mediatepartylist) {
            this.mediatepartylist = mediatepartylist;
        }

        public List<MediateprocesslistBean> getMediateprocesslist() {
            return mediateprocesslist;
        }

        public void setMediateprocesslist(List<MediateprocesslistBean> mediateprocesslist) {
            this.mediateprocesslist = mediateprocesslist;
        }

        /**
         * Each entry pairs an identifier with one text field, and no code here links its Guid to
         * the parent's Guid.
         */
        public static class MediatepartylistBean implements Serializable {

            private String Guid;
            private String Oppositeinfo;

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public String getOppositeinfo() {
                return Oppositeinfo;
            }

            public void setOppositeinfo(String Oppositeinfo) {
                this.Oppositeinfo = Oppositeinfo;
            }
        }

        /**
         * Shares its field names with MDTJ, but Mediatedate, Mediateaddress and Orgpersonname are
         * Object here rather than String.
         */
        public static class MediateprocesslistBean implements Serializable {

            private String Guid;
            /**
             * These three fields accept any value, so readers check the runtime type before
             * casting. Copying them into MDTJ's String fields needs a conversion step.
             */
            private Object Mediatedate;
            private Object Mediateaddress;
            private Object Orgpersonname;
            private String Mediatecent;
            /**
             * A primitive int, so an unset value reads as 0 and cannot be told apart from an
             * explicit 0.
             */
            private int Mediateagreement;
            private String Deptname;
            private String Partyadvocate;

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public Object getMediatedate() {
                return Mediatedate;
            }

            public void setMediatedate(Object Mediatedate) {
                this.Mediatedate = Mediatedate;
            }

            public Object getMediateaddress() {
                return Mediateaddress;
            }

            public void setMediateaddress(Object Mediateaddress) {
                this.Mediateaddress = Mediateaddress;
            }

            public Object getOrgpersonname() {
                return Orgpersonname;
            }

            public void setOrgpersonname(Object Orgpersonname) {
                this.Orgpersonname = Orgpersonname;
            }

            public String getMediatecent() {
                return Mediatecent;
            }

            public void setMediatecent(String Mediatecent) {
                this.Mediatecent = Mediatecent;
            }

            public int getMediateagreement() {
                return Mediateagreement;
            }

            public void setMediateagreement(int Mediateagreement) {
                this.Mediateagreement = Mediateagreement;
            }

            public String getDeptname() {
                return Deptname;
            }

            public void setDeptname(String Deptname) {
                this.Deptname = Deptname;
            }

            public String getPartyadvocate() {
                return Partyadvocate;
            }

            public void setPartyadvocate(String Partyadvocate) {
                this.Partyadvocate = Partyadvocate;
            }
        }
    }
}
