/*
 * Wraps one type string in a public field readers may reassign.
 */
package com.dradador.wjfw.module.home.bean;

public class UserTypeEvent {
    public String type;

    public UserTypeEvent(String type) {
        this.type = type;
    }
}
