/*
 * Reply holder: succ says whether forwarding worked, and msg carries the server's message text.
 */
package com.dradador.wjfw.module.home.bean;

/**
 * Reply of api/MediateCase/InsertMediateForward.
 */
public class ResultConflictTransmit {
    private boolean succ;
    private String msg;

    public boolean isSucc() {
        return succ;
    }

    public String getMsg() {
        return msg;
    }
}
