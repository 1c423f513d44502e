/*
 * Static helpers for video processing feedback: a horizontal 0 to 100 progress dialog that the
 * caller updates and dismisses, a result alert showing a time string, and a formatter from
 * microseconds to a clock string.
 */
package com.Valmetor.LMTram.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

/**
 * 视频处理进度弹窗
 */
public class Utils {

    public static ProgressDialog openProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        // Not cancelable, so only the caller's dismiss closes it.
        dialog.setCancelable(false);
        dialog.setTitle("视频处理中");
        dialog.show();
        return dialog;
    }

    public static void showDialog(Activity activity, String message, String time) {
        new AlertDialog.Builder(activity).setTitle(message).setMessage("耗时：" + time)
                .setPositiveButton("确定", null).show();
    }

    /**
     * 微秒转为 时:分:秒（或 分:秒）
     */
    public static String convertUsToTime(long us, boolean withHours) {
        // Example: 3,725,000,000 µs is 3725 s, which gives 01:02:05. Without hours it gives 62:05,
        // because hours fold into minutes. Leftover microseconds are dropped.
        long seconds = us / 1000000;
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return withHours ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", h * 60 + m, s);
    }
}
