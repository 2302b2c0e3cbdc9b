/*
 * Read-only holder for the mediation-case search reply: succ flags the outcome, data wraps splist,
 * and each SplistBean carries one case's Guid, Title, Time and State as plain strings.
 */
package com.dradador.wjfw.module.home.bean;

import java.util.List;

/**
 * Reply of api/SP_Mediate/SP_Mediate_ListInfo: data.splist holds the mediation cases found.
 */
public class ConflicListBean {
    private boolean succ;
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null when the reply carries no splist, so callers must check before iterating.
         */
        private List<SplistBean> splist;

        public List<SplistBean> getSplist() {
            return splist;
        }

        public static class SplistBean {
            private String Guid;
            private String Title;
            private String Time;
            private String State;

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
        }
    }
}
