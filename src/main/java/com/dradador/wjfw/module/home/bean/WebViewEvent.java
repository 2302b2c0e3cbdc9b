/*
 * Carries one message string in a public, reassignable field.
 */
package com.dradador.wjfw.module.home.bean;

public class WebViewEvent {
    public String message;
    public WebViewEvent(String message){
        this.message = message;
    }
}
