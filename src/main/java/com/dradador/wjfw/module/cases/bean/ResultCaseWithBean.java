/*
 * Reply model of the classic case list, filled from JSON by field name. data or ClassicInfo may be
 * null when succ is false or a key is absent. TITLE and TEMP3 are plain strings, while CONTENT
 * needs HTML rendering.
 */
package com.dradador.wjfw.module.cases.bean;

import java.util.List;

/**
 * Reply of api/GetClassicCase/GetGetClassic: data.ClassicInfo holds the classic cases.
 */
public class ResultCaseWithBean {
    private boolean succ;
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ClassicInfoBean> ClassicInfo;

        /**
         * Returns the list object itself, which may be null.
         */
        public List<ClassicInfoBean> getClassicInfo() {
            return ClassicInfo;
        }

        /**
         * CONTENT is HTML.
         */
        public static class ClassicInfoBean {
            private String TITLE;
            private String TEMP3;
            private String CONTENT;

            public String getTITLE() {
                return TITLE;
            }

            public String getTEMP3() {
                return TEMP3;
            }

            public String getCONTENT() {
                return CONTENT;
            }
        }
    }
}
