/*
 * Writes debug and error lines to Logcat, every one under the single tag TAG.
 */
package com.Valmetor.LMTram.uri;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class LogUtils {
    private static final String TAG = "LMTram";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
