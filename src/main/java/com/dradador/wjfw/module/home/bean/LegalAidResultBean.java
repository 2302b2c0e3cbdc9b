/*
 * Reply holder for the legal-aid article list: data.LegalInfo feeds LegalAidAdapter, which shows
 * TITLE and CREATETIME in each row and passes TITLE and CONTENT on to WebViewUI when the row is
 * tapped.
 */
package com.dradador.wjfw.module.home.bean;

import java.util.List;

/**
 * Reply of api/LEGAL_AID/LEGAL_AID_ListInfo: data.LegalInfo holds the articles.
 */
public class LegalAidResultBean {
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
         * Stays null when the reply carries no LegalInfo.
         */
        private List<LegalInfoBean> LegalInfo;

        public List<LegalInfoBean> getLegalInfo() {
            return LegalInfo;
        }

        /**
         * CONTENT is HTML.
         */
        public static class LegalInfoBean {
            private String GUID;
            private String TITLE;
            private String CONTENT;
            private String CREATETIME;
            private String TYPE;

            public String getGUID() {
                return GUID;
            }

            public String getTITLE() {
                return TITLE;
            }

            public String getCONTENT() {
                return CONTENT;
            }

            /**
             * Returned as the reply's raw string, not parsed into a date.
             */
            public String getCREATETIME() {
                return CREATETIME;
            }

            public String getTYPE() {
                return TYPE;
            }
        }
    }
}
