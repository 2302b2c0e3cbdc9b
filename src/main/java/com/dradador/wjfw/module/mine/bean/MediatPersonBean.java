/*
 * Parsed petition-list reply: succ and data.PetitionInfo, one PetitionInfoBean per petition. The
 * class has only getters. The upper-case field names are the JSON keys, so renaming a field stops
 * it being filled.
 */
package com.dradador.wjfw.module.mine.bean;

import java.util.List;

/**
 * Reply of api/Petition/GetPetitionListByUserGuid: data.PetitionInfo holds the user's petitions.
 */
public class MediatPersonBean {
    /**
     * Defaults to false if the reply lacks the key.
     */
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
         * Capitalised to match the key PetitionInfo. It stays null when the key is absent, so
         * check it before iterating.
         */
        private List<PetitionInfoBean> PetitionInfo;

        public List<PetitionInfoBean> getPetitionInfo() {
            return PetitionInfo;
        }

        /**
         * DONESTATE "0" means not completed.
         */
        public static class PetitionInfoBean {
            private String GUID;
            private String SYSNO;
            private String CASENAME;
            private String APPEAL;
            private String RELATEDDEPTNAME;
            /**
             * Kept as a string, so compare it with "0" using equals rather than as a number.
             */
            private String DONESTATE;
            private String CREATETIME;

            public String getGUID() {
                return GUID;
            }

            public String getSYSNO() {
                return SYSNO;
            }

            public String getCASENAME() {
                return CASENAME;
            }

            public String getAPPEAL() {
                return APPEAL;
            }

            public String getRELATEDDEPTNAME() {
                return RELATEDDEPTNAME;
            }

            public String getDONESTATE() {
                return DONESTATE;
            }

            public String getCREATETIME() {
                return CREATETIME;
            }
        }
    }
}
