/*
 * Sends a form POST through the shared OkHttp client and turns every outcome into one JSONObject
 * for a Func4. The path is: build the form, enqueue the call, then on failure, on a non-2xx status
 * or on an unreadable body build a {succ:false,msg} object with failure(), otherwise parse the
 * body. deliver then passes the object on through OkHttpUtils.runOnMain. The instance is a lazily
 * created singleton with no state of its own.
 */
package com.dradador.wjfw.common;

import com.dradador.wjfw.okhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a form and hands the JSON reply to a Func4 on the main thread. A failed call (network
 * error, non-2xx status, body that is no JSON object) is handed on as
 * {"succ":false,"msg":"..."}, never as null.
 */
public class OKManager {

    private static OKManager instance;

    public static synchronized OKManager getInstance() {
        if (instance == null) {
            instance = new OKManager();
        }
        return instance;
    }

    public void sendComplexForm(String url, Map<String, String> params, final Func4 callback) {
        FormBody.Builder form = new FormBody.Builder();
        // A null map sends an empty form, and entries whose value is null are left out, since the
        // form builder takes only non-null values.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        OkHttpUtils.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, failure("网络连接失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject json;
                try {
                    // A 2xx reply whose body is a JSON array such as "[]" throws JSONException and
                    // so ends as the data-error failure.
                    json = response.isSuccessful() ? new JSONObject(response.body().string())
                            : failure("服务器错误 " + response.code());
                } catch (IOException | JSONException e) {
                    json = failure("服务器数据错误");
                } finally {
                    // Closes the response in every case, including after a parse error, so the
                    // connection is released.
                    response.close();
                }
                deliver(callback, json);
            }
        });
    }

    private static JSONObject failure(String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("succ", false);
            json.put("msg", msg);
        } catch (JSONException ignored) {
        }
        return json;
    }

    private static void deliver(final Func4 callback, final JSONObject json) {
        OkHttpUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                // Whatever value the callback returns is dropped.
                callback.onResponse(json);
            }
        });
    }

    /**
     * The generic return type lets implementations return null, as the update service does.
     */
    public interface Func4 {
        <T> T onResponse(JSONObject json);
    }
}
