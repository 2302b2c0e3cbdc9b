/*
 * Reply holder whose data is a list of DataBean, each carrying one classification name in
 * Mediate_type, read through getters only.
 */
package com.dradador.wjfw.module.home.bean;

import java.util.List;

/**
 * Reply of api/Mediate/Mediate_Type: the mediation classifications.
 */
public class ResultConflictClassifyBean {
    private boolean succ;
    private List<DataBean> data;

    public boolean isSucc() {
        return succ;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String Mediate_type;

        public String getMediate_type() {
            return Mediate_type;
        }
    }
}
