/*
 * Holds the one OkHttpClient every request of this wrapper runs on, hands out the GET, string-POST
 * and form-POST builders, and performs multipart uploads itself. Uploads are enqueued on OkHttp's
 * threads, and both outcomes are posted through runOnMain, so an IUploadListener only runs on the
 * main thread.
 */
package com.dradador.wjfw.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dradador.wjfw.okhttp.builder.GetBuilder;
import com.dradador.wjfw.okhttp.builder.PostFormBuilder;
import com.dradador.wjfw.okhttp.builder.PostStringBuilder;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Entry point of the app's OkHttp wrapper: request builders and the multipart upload.
 */
public class OkHttpUtils {

    /**
     * Created lazily and then shared; read it only through getClient so the timeouts are in place.
     */
    private static OkHttpClient client;

    /**
     * synchronized so two threads calling first cannot each build a client; later calls return the
     * same instance.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** Runs r on the main thread. */
    public static void runOnMain(Runnable r) {
        // A new Handler per call; the Runnable runs later on the main thread even when posted from
        // it.
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /**
     * Posts every entry of params as a text part and every file as a part named "file".
     * The listener is called on the main thread with the reply body or the error message.
     */
    public static void MultifyUpload(Context context, String url, Map<String, Object> params,
                                     List<File> files, final IUploadListener<String> listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // params must not be null; each value becomes text, e.g. 5 becomes "5" and a null value
        // the text "null".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        if (files != null) {
            for (File file : files) {
                // All files share the part name "file", are sent as application/octet-stream and
                // keep their own file name.
                builder.addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A null exception message is passed on as the text "null".
                failed(listener, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx reply fails with "HTTP " plus the code, e.g. "HTTP 500".
                        failed(listener, "HTTP " + response.code());
                        return;
                    }
                    // Read here on the OkHttp thread, because the response is closed in finally
                    // before the posted Runnable runs.
                    final String body = response.body().string();
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            listener.upLoadSuccess(body);
                        }
                    });
                } catch (IOException e) {
                    failed(listener, String.valueOf(e.getMessage()));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void failed(final IUploadListener<String> listener, final String error) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                listener.upLoadFailed(error);
            }
        });
    }

    public interface IUploadListener<T> {
        void upLoadSuccess(T result);

        void upLoadFailed(String error);
    }
}
