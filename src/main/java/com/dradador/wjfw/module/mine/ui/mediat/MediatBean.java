/*
 * Holds one case-list reply: a success flag and data, whose splist has one SplistBean per case.
 * Nothing here sets any field, so isSucc can be false and getData or getSplist can return null;
 * check both before iterating.
 */
package com.dradador.wjfw.module.mine.ui.mediat;

import java.util.List;

/**
 * Reply of api/SP_Mediate/SP_MediateListInfo_New: data.splist holds the department's cases.
 */
public class MediatBean {
    private boolean succ;
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SplistBean> splist;

        public List<SplistBean> getSplist() {
            return splist;
        }

        /**
         * Every value, Time and State included, is kept as raw text; nothing here parses or checks
         * it.
         */
        public static class SplistBean {
            private String Guid;
            private String SysNO;
            private String Title;
            private String Time;
            private String State;

            public String getGuid() {
                return Guid;
            }

            public String getSysNO() {
                return SysNO;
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
