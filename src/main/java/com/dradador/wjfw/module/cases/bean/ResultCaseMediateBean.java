/*
 * Reply model of the mediation case list, filled from JSON by field name and read through getters
 * only. When succ is false or a key is absent, data, MediateInfo or the strings may be null. The
 * row date and the detail date come from different fields, TEMP1 and TEMP3, so a screen showing
 * both must not treat them as one value.
 */
package com.dradador.wjfw.module.cases.bean;

import java.util.List;

/**
 * Reply of api/MediateCase/GetMediateCase: data.MediateInfo holds the mediation cases.
 */
public class ResultCaseMediateBean {
    private boolean succ;
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MediateInfoBean> MediateInfo;

        public List<MediateInfoBean> getMediateInfo() {
            return MediateInfo;
        }

        /**
         * TEMP1 is the row date and TEMP3 the detail date; the last three fields are HTML.
         */
        public static class MediateInfoBean {
            private String TITLE;
            private String TEMP1;
            private String TEMP3;
            /**
             * Plain text, unlike the three HTML fields that follow, so it can go straight into a
             * TextView.
             */
            private String CREATEUSERNAME;
            /**
             * HTML, so it needs a WebView or an HTML parser before display.
             */
            private String CASESITUATION;
            private String MEDIATEPROCESS;
            private String MEDIATORCOMMENT;

            /**
             * The list row title.
             */
            public String getTITLE() {
                return TITLE;
            }

            public String getTEMP1() {
                return TEMP1;
            }

            public String getTEMP3() {
                return TEMP3;
            }

            public String getCREATEUSERNAME() {
                return CREATEUSERNAME;
            }

            public String getCASESITUATION() {
                return CASESITUATION;
            }

            public String getMEDIATEPROCESS() {
                return MEDIATEPROCESS;
            }

            public String getMEDIATORCOMMENT() {
                return MEDIATORCOMMENT;
            }
        }
    }
}
