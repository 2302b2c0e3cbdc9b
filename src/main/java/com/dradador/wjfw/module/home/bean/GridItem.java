/*
 * Holds the app store reply, whose data.AppstoreInfo list supplies the home grid tiles.
 * AppstoreInfoBean is also built and edited on the client: HomeGridAdapter adds blank tiles with
 * an empty APPTITLE as padding and reads deletable to decide whether the delete badge may show.
 */
package com.dradador.wjfw.module.home.bean;

import java.util.List;

/**
 * Reply of api/AppStore/GetAppStoreList(First): data.AppstoreInfo holds the store apps.
 */
public class GridItem {
    private boolean succ;
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AppstoreInfoBean> AppstoreInfo;

        public List<AppstoreInfoBean> getAppstoreInfo() {
            return AppstoreInfo;
        }

        /**
         * APPIMGURL is an icon URL, or a drawable id written as digits. deletable is set by the client only.
         */
        public static class AppstoreInfoBean {
            private String APPTITLE;
            private String APPIMGURL;
            private String APPURL;
            /**
             * Defaults to false, so tiles as they come from the reply show no delete badge until
             * the client sets this.
             */
            private boolean deletable;

            public String getAPPTITLE() {
                return APPTITLE;
            }

            /**
             * An empty title marks a padding tile: HomeGridAdapter shows no icon for it and trims
             * a trailing row of four blanks.
             */
            public void setAPPTITLE(String APPTITLE) {
                this.APPTITLE = APPTITLE;
            }

            public String getAPPIMGURL() {
                return APPIMGURL;
            }

            public void setAPPIMGURL(String APPIMGURL) {
                this.APPIMGURL = APPIMGURL;
            }

            public String getAPPURL() {
                return APPURL;
            }

            public void setAPPURL(String APPURL) {
                this.APPURL = APPURL;
            }

            public boolean isDeletable() {
                return deletable;
            }

            public void setDeletable(boolean deletable) {
                this.deletable = deletable;
            }
        }
    }
}
