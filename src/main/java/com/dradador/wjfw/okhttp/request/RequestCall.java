/*
 * Wraps one built Request and runs it on the shared client; execute routes every outcome into the
 * given Callback, with the id argument 0 in each call.
 */
package com.dradador.wjfw.okhttp.request;

import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request. execute() runs it asynchronously: parseNetworkResponse runs on the OkHttp
 * thread, onResponse and onError on the main thread.
 */
public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(final Callback<?> callback) {
        // Raw type so the parsed Object can be passed back into onResponse without knowing T.
        final Callback cb = callback;
        OkHttpUtils.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(cb, call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status goes to onError as an IOException naming the code, e.g.
                        // "request failed, response code: 404", and parseNetworkResponse is not
                        // called.
                        error(cb, call, new IOException("request failed, response code: " + response.code()));
                        return;
                    }
                    // Any exception thrown while parsing lands in the catch below and reaches
                    // onError instead of onResponse.
                    final Object result = cb.parseNetworkResponse(response, 0);
                    OkHttpUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            cb.onResponse(result, 0);
                        }
                    });
                } catch (Exception e) {
                    error(cb, call, e);
                } finally {
                    // Closed only after parsing, so the callback has read the body; the
                    // main-thread Runnable gets just the parsed result.
                    response.close();
                }
            }
        });
    }

    private static void error(final Callback<?> cb, final Call call, final Exception e) {
        OkHttpUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                cb.onError(call, e, 0);
            }
        });
    }
}
