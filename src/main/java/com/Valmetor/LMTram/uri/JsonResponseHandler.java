/*
 * Base handler that OkHttpUtils recognises by type. For a 2xx reply whose body parses as a
 * JSONObject it calls onSuccess on the main thread; otherwise it calls onFailure.
 */
package com.Valmetor.LMTram.uri;

import org.json.JSONObject;

/**
 * Receives a reply as the whole JSON envelope ({code, msg, data}); callers override what they use.
 */
public class JsonResponseHandler implements IResponseHandler {

    public void onSuccess(int statusCode, JSONObject response) {
        LogUtils.d("onSuccess " + statusCode + ": " + response);
    }

    @Override
    public void onFailure(int statusCode, String error_msg) {
        LogUtils.e("onFailure " + statusCode + ": " + error_msg);
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
    }
}
