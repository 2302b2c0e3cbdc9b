/*
 * Parsed mediation-list reply: succ, then data.list with one ListBean per case. The class has only
 * getters, so every value comes from deserialization. Each field name is the JSON key in the
 * server's casing, such as Guid and DeptName.
 */
package com.dradador.wjfw.module.mine.bean;

import java.util.List;

/**
 * Reply of api/Mediate/Mediate_ListInfo: data.list holds the user's mediation cases.
 */
public class ConflictListBean {
    /**
     * False both on an explicit failure and when the key is absent.
     */
    private boolean succ;
    /**
     * Null when the reply lacks data, so getList must not be chained without a check.
     */
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when data has no list key, so callers check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String Guid;
            private String Title;
            private String Time;
            private String State;
            private String Statename;
            private String Eventtype;
            private String DeptName;

            public String getGuid() {
                return Guid;
            }

            public String getTitle() {
                return Title;
            }

            public String getTime() {
                return Time;
            }

            public String getState() {
                return State;
            }

            public String getStatename() {
                return Statename;
            }

            public String getEventtype() {
                return Eventtype;
            }

            public String getDeptName() {
                return DeptName;
            }
        }
    }
}
