package com.dradador.wjfw.module.home.bean;

/**
 * EventBus event: the complaint matter picked in TssxDialog (name and guid).
 */
public class TssxMessage {
    private String message;
    private String guid;

    public TssxMessage(String message, String guid) {
        this.message = message;
        this.guid = guid;
    }

    public String getMessage() {
        return message;
    }

    public String getGuid() {
        return guid;
    }
}
