// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat): the callback of an IM operation that
// returns a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
