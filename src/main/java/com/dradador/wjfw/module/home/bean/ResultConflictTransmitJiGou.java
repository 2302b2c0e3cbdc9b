/*
 * Reply holder whose data lists organisations, each with a Guid and a display name in
 * Mediate_mechanism; it has the same shape as ResultJigouBean but no msg.
 */
package com.dradador.wjfw.module.home.bean;

import java.util.List;

/**
 * Reply of api/MediateCase/GetMediatemechanism: the mediation organisations.
 */
public class ResultConflictTransmitJiGou {
    private boolean succ;
    private List<DataBean> data;

    public boolean isSucc() {
        return succ;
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
