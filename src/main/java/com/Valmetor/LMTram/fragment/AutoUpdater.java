/*
 * Shows a modal dialog on the given context. The positive button starts an ACTION_VIEW intent for
 * a fixed download address, and cancel just closes the dialog.
 */
package com.Valmetor.LMTram.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The in-app updater: a dialog that offers the new version's download page.
 */
public class AutoUpdater {
    private static final String DOWNLOAD_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.Valmetor.LMTram";
    /**
     * In practice this must be an Activity context: the dialog is shown on it, and startActivity
     * is called on it without FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context context;

    public AutoUpdater(Context context) {
        this.context = context;
    }

    public void ShowDownloadDialog() {
        new AlertDialog.Builder(context)
                .setTitle("版本更新")
                .setMessage("下载新版本")
                .setPositiveButton("下载", (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DOWNLOAD_URL))))
                .setNegativeButton("取消", null)
                .show();
    }
}
