package com.dradador.wjfw.module.jpush.bean;

/**
 * The JPush extras JSON: guid of the business record and its type ("0", "1" or "2").
 */
public class PushMessage {
    private String guid;
    private String type;

    public String getGuid() {
        return guid;
    }

    public String getType() {
        return type;
    }
}
