/*
 * Reply holder for the organisations matching a RequestJigouBean: succ, a msg text, and data as
 * pairs of Guid and Mediate_mechanism name, with the same entry shape as
 * ResultConflictTransmitJiGou.
 */
package com.dradador.wjfw.module.home.bean;

import java.util.List;

/**
 * Reply of api/Mediate/Mediate_Org: the mediation organisations.
 */
public class ResultJigouBean {
    private boolean succ;
    private String msg;
    private List<DataBean> data;

    public boolean isSucc() {
        return succ;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String Guid;
        private String Mediate_mechanism;

        public String getGuid() {
            return Guid;
        }

        public String getMediate_mechanism() {
            return Mediate_mechanism;
        }
    }
}
