/*
 * Reply model filled from the server's JSON by field name. It is read-only: there are getters but
 * no setters. When succ is false, or a key is absent, data, LegalInfo or any string is null, so
 * readers must check before use.
 */
package com.dradador.wjfw.module.cases.bean;

import java.util.List;

/**
 * Reply of api/LegalConsultation/LegalAdviceCase: data.LegalInfo holds the case articles.
 */
public class ResultCaseAdviceBean {
    private boolean succ;
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LegalInfoBean> LegalInfo;

        public List<LegalInfoBean> getLegalInfo() {
            return LegalInfo;
        }

        /**
         * REPLAYCONTENT is HTML.
         */
        public static class LegalInfoBean {
            /**
             * The case adapter reads TITLE, QUESTION, REPLAYCONTENT and TEMP3 but not GUID.
             */
            private String GUID;
            private String TITLE;
            private String QUESTION;
            private String REPLAYCONTENT;
            /**
             * The case list shows this value as the row's time.
             */
            private String TEMP3;

            public String getGUID() {
                return GUID;
            }

            public String getTITLE() {
                return TITLE;
            }

            public String getQUESTION() {
                return QUESTION;
            }

            public String getREPLAYCONTENT() {
                return REPLAYCONTENT;
            }

            public String getTEMP3() {
                return TEMP3;
            }
        }
    }
}
