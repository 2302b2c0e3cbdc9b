/*
 * Holds the parsed message-center reply: a success flag and a data object whose rmlist has one
 * entry per message. The class has only getters, so values arrive only by deserialization into
 * these field names, which serve as the JSON keys.
 */
package com.dradador.wjfw.module.jpush.bean;

import java.util.List;

/**
 * Reply of api/Sys_UserMessage/GetMessageCenterInfo: data.rmlist holds the messages.
 */
public class ResultListBean {
    /**
     * Stays false when the key is missing, the same as a failed reply.
     */
    private boolean succ;
    /**
     * Null when the reply has no data key, so check it before calling getRmlist.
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
         * Null, not empty, when data has no rmlist key.
         */
        private List<RmlistBean> rmlist;

        public List<RmlistBean> getRmlist() {
            return rmlist;
        }

        /**
         * TYPE is "0" consultation, "1" petition, "2" mediation; TEMP1 is that record's guid and STATE its state.
         */
        public static class RmlistBean {
            private String GUID;
            private String TITLE;
            private String TYPE;
            private String TEMP1;
            private String STATE;
            private String CREATETIME;

            public String getGUID() {
                return GUID;
            }

            public String getTITLE() {
                return TITLE;
            }

            public String getTYPE() {
                return TYPE;
            }

            public String getTEMP1() {
                return TEMP1;
            }

            public String getSTATE() {
                return STATE;
            }

            public String getCREATETIME() {
                return CREATETIME;
            }
        }
    }
}
