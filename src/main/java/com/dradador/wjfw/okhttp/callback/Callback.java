package com.dradador.wjfw.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Result handler of a RequestCall: parseNetworkResponse runs on the OkHttp thread, onResponse and
 * onError on the main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
