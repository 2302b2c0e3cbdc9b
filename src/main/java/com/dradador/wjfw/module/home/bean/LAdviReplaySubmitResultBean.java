package com.dradador.wjfw.module.home.bean;

/**
 * Reply of api/LegalConsultation/legalAnswerAdd; data is the new answer's guid.
 */
public class LAdviReplaySubmitResultBean {
    private boolean succ;
    private String data;

    public boolean isSucc() {
        return succ;
    }

    public String getData() {
        return data;
    }
}
