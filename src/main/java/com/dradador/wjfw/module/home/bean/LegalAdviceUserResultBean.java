package com.dradador.wjfw.module.home.bean;

/**
 * Reply of api/Sys_UserMessage/ReadOrDelMessageInfo; data is a status text.
 */
public class LegalAdviceUserResultBean {
    private boolean succ;
    private String data;

    public boolean isSucc() {
        return succ;
    }

    public String getData() {
        return data;
    }
}
