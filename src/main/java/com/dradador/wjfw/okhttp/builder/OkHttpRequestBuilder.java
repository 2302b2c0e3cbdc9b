package com.dradador.wjfw.okhttp.builder;

import com.dradador.wjfw.okhttp.request.RequestCall;

/**
 * Common part of the request builders: the url and build().
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public abstract RequestCall build();
}
