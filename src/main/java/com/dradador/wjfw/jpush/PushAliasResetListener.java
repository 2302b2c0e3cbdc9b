/*
 * Listener with a success callback that takes a certificate number and a failure callback that
 * takes no arguments.
 */
package com.dradador.wjfw.jpush;

/**
 * Function:推送成功后监听
 * */

public interface PushAliasResetListener {
    void onSuccess(String certificateNo);
    void onFail();
}
