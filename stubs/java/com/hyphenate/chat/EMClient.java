// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat), which runs only on a phone with its
// native code and the vendor's server: the client, with the logged-in user kept in memory.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager(this);
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(String userName, String password, EMCallBack callBack) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            callBack.onError(101, "invalid user name or password");
            return;
        }
        currentUser = userName;
        callBack.onSuccess();
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }
}
