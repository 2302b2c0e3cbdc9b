/*
 * Callback pair for a load: either a typed result or a failure message.
 */
package com.dradador.wjfw.base;

public interface IBaseResultListener<T> {
    public void onLoadSuccess(T value);

    public void onLoadFailed(String message);
}
