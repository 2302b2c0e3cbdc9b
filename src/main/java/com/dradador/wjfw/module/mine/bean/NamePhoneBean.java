/*
 * Holds a single PARTYINFO string, null until set and passed through unchanged.
 */
package com.dradador.wjfw.module.mine.bean;

public class NamePhoneBean {
    private String PARTYINFO;

    public String getPARTYINFO() {
        return PARTYINFO;
    }

    public void setPARTYINFO(String PARTYINFO) {
        this.PARTYINFO = PARTYINFO;
    }
}
