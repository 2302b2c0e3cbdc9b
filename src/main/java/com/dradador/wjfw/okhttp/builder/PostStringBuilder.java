/*
 * Sends content as the whole body of a POST, labelled with mediaType, for the url set on the
 * builder.
 */
package com.dradador.wjfw.okhttp.builder;

import com.dradador.wjfw.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POSTs one string (the callers send JSON) as the request body.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // url and content must be set first; the string is encoded with the media type's charset,
        // UTF-8 when it names none.
        return new RequestCall(new Request.Builder().url(url)
                .post(RequestBody.create(mediaType, content)).build());
    }
}
