/*
 * Sends requests through one shared OkHttpClient held by a singleton; every URL goes through
 * url(), which may point it at another server. get and post assemble the request, and send adds
 * the bearer token and enqueues it. The callbacks run on OkHttp's threads: they read what they
 * need and post it to the main thread, where deliver turns a reply into onFailure or a typed
 * onSuccess.
 */
package com.Valmetor.LMTram.uri;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP client: GET with query parameters, POST with a form body, the token in the
 * "Authorization" header. Replies reach the handler on the main thread.
 */
public class OkHttpUtils {
    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    /**
     * All calls share one client, so connections and threads are shared. A request gives up after
     * 10 s trying to connect or 30 s waiting for data.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OkHttpUtils get() {
        return INSTANCE;
    }

    /**
     * Points the URL at the server the system property "lmtram.backend" names (for example
     * http://127.0.0.1:8089), keeping its path and query; without the property the URL stays.
     */
    public static String url(String url) {
        String backend = System.getProperty("lmtram.backend");
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://");
        int path = start < 0 ? -1 : url.indexOf('/', start + 3);
        return backend + (path < 0 ? "/" : url.substring(path));
    }

    public void get(Context context, String url, String token, Map params, IResponseHandler handler) {
        // HttpUrl.get throws for a malformed URL, so that error reaches the caller directly rather
        // than the handler.
        HttpUrl.Builder builder = HttpUrl.get(url(url)).newBuilder();
        if (params != null) {
            for (Object key : params.keySet()) {
                Object value = params.get(key);
                // Keys and values become text through String.valueOf; a null value is sent as an
                // empty parameter.
                builder.addQueryParameter(String.valueOf(key), value == null ? "" : String.valueOf(value));
            }
        }
        send(new Request.Builder().url(builder.build()), token, handler);
    }

    /**
     * Takes the token before the url, the reverse of get's order.
     */
    public void post(Context context, String token, String url, Map params, IResponseHandler handler) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Object key : params.keySet()) {
                Object value = params.get(key);
                body.add(String.valueOf(key), value == null ? "" : String.valueOf(value));
            }
        }
        send(new Request.Builder().url(url(url)).post(body.build()), token, handler);
    }

    private void send(Request.Builder request, String token, final IResponseHandler handler) {
        // A null or empty token sends no Authorization header.
        if (token != null && !token.isEmpty()) {
            request.header("Authorization", "Bearer " + token);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors and timeouts report status -1.
                mainHandler.post(() -> handler.onFailure(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int status = response.code();
                // The body is read here on OkHttp's thread, because it can be read only once and
                // reading blocks. The main thread receives only the status and the text.
                final String body = response.body() == null ? "" : response.body().string();
                mainHandler.post(() -> deliver(status, body, handler));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void deliver(int status, String body, IResponseHandler handler) {
        // A non-2xx status passes the raw body as the error message.
        if (status < 200 || status >= 300) {
            handler.onFailure(status, body);
            return;
        }
        // Success goes only to these two handler types; any other handler gets no call for a 2xx
        // reply.
        if (handler instanceof JsonResponseHandler) {
            JSONObject json;
            try {
                json = new JSONObject(body);
            } catch (JSONException e) {
                handler.onFailure(status, "fail parse jsonobject, body=" + body);
                return;
            }
            ((JsonResponseHandler) handler).onSuccess(status, json);
        } else if (handler instanceof GsonResponseHandler) {
            GsonResponseHandler gsonHandler = (GsonResponseHandler) handler;
            Object bean;
            try {
                bean = new Gson().fromJson(body, gsonHandler.getType());
            } catch (RuntimeException e) {
                handler.onFailure(status, "fail parse gson, body=" + body);
                return;
            }
            gsonHandler.onSuccess(status, bean);
        }
    }
}
