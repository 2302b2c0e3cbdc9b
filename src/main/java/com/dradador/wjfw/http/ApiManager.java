/*
 * Lazily builds one Retrofit service bound to the shared OkHttp client, with the base URL taken
 * from UrlUtil.http(""). getInstance compares the stored base URL with the current one and builds
 * a new instance on any change, so callers should fetch the service through getInstance each time
 * rather than keep it. Replies are read as plain strings and returned as RxJava 1 Observables.
 */
package com.dradador.wjfw.http;

import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.utils.UrlUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit (RxJava 1) service of the server at UrlUtil's base URL (rebuilt when that changes).
 */
public class ApiManager {

    private static ApiManager instance;
    private final String baseUrl;
    private final MainService mainService;

    private ApiManager(String baseUrl) {
        this.baseUrl = baseUrl;
        // The scalars converter hands the body back as a raw String, so callers parse the JSON
        // themselves.
        mainService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpUtils.getClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(MainService.class);
    }

    public static synchronized ApiManager getInstance() {
        String baseUrl = UrlUtil.http("");
        // If the base URL moves, for example from one server to another, the next call builds a
        // new Retrofit; an equal URL reuses the old one.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new ApiManager(baseUrl);
        }
        return instance;
    }

    public MainService getMainService() {
        return mainService;
    }

    /**
     * The paths are relative to the base URL, which Retrofit expects to end in a slash.
     */
    public interface MainService {
        /** The token info reply, as JSON text. */
        @POST("api/Token/GetTokenInfo")
        Observable<String> getTokenInfo();
    }
}
