/*
 * Builds a plain GET for the url set on the builder, wrapped in a RequestCall that runs it.
 */
package com.dradador.wjfw.okhttp.builder;

import com.dradador.wjfw.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).get().build());
    }
}
