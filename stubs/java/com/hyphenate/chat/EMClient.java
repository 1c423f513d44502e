// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat), which runs only on a phone with its
// native code and the vendor's server: the client, with the logged-in user and that user's
// conversations, groups and contacts kept in memory (a new user starts with empty ones).
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager(this);
    private String currentUser;
    private String lastUser;
    private Context context;
    private EMOptions options = new EMOptions();
    private EMChatManager chatManager = new EMChatManager();
    private EMGroupManager groupManager = new EMGroupManager();
    private EMContactManager contactManager = new EMContactManager();
    private final EMTranslationManager translationManager = new EMTranslationManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    /**
     * The SDK logs in against its server and calls back on another thread; here any non-empty name
     * and password succeed at once, on the calling thread.
     */
    public void login(String userName, String password, EMCallBack callBack) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            callBack.onError(101, "invalid user name or password");
            return;
        }
        if (!userName.equals(lastUser)) {
            chatManager = new EMChatManager();
            groupManager = new EMGroupManager();
            contactManager = new EMContactManager();
        }
        currentUser = userName;
        lastUser = userName;
        callBack.onSuccess();
    }

    /**
     * unbindToken is ignored here, and 0 is always returned.
     */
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

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMTranslationManager translationManager() {
        return translationManager;
    }
}
