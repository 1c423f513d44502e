/*
 * Callbacks for a file download: byte progress against a total, then either the finished file or
 * an error message.
 */
package com.Valmetor.LMTram.uri;

import java.io.File;

public abstract class DownloadResponseHandler {
    public abstract void onFinish(File download_file);

    public abstract void onProgress(long progress, long total);

    public abstract void onFailure(String error_msg);
}
