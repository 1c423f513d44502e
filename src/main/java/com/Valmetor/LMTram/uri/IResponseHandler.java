/*
 * Minimal callback contract: byte progress, and failure with a code and a message.
 */
package com.Valmetor.LMTram.uri;

public interface IResponseHandler {
    void onProgress(long currentBytes, long totalBytes);

    void onFailure(int errorCode, String msg);
}
