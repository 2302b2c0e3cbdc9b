/*
 * Collects form fields and turns them into a POST RequestCall for the url set on the builder.
 */
package com.dradador.wjfw.okhttp.builder;

import com.dradador.wjfw.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POSTs the params as application/x-www-form-urlencoded.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private Map<String, String> params;

    public PostFormBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public RequestCall build() {
        FormBody.Builder form = new FormBody.Builder();
        // With no params the request still goes out as a POST with an empty form body.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries with a null value are left out, e.g. {a=1, b=null} sends only a=1.
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return new RequestCall(new Request.Builder().url(url).post(form.build()).build());
    }
}
