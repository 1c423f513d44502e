// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat), which runs only on a phone with its
// native code and the vendor's server: the callback of an IM operation.
package com.hyphenate;

/**
 * The SDK's callback also has an onProgress method, which this one lacks.
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);
}
