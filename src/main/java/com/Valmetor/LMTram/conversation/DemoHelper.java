/*
 * Process-wide singleton that starts the IM client and UI kit, hands out the group manager, and
 * provides two writers for the current chat user's data. init must run before any chat screen,
 * because it registers the app's custom message row types with the kit; the text row is registered
 * and is also the fallback for unmatched messages. Model and UserProfileManager both write keys
 * into one private preferences file, which is looked up again on every call through the
 * application instance.
 */
package com.Valmetor.LMTram.conversation;

import android.content.Context;
import android.content.SharedPreferences;

import com.Valmetor.LMTram.DemoApplication;
import com.Valmetor.LMTram.conversation.chat.delegate.ChatConferenceInviteAdapterDelegate;
import com.Valmetor.LMTram.conversation.chat.delegate.ChatRecallAdapterDelegate;
import com.Valmetor.LMTram.conversation.chat.delegate.ChatSentCarReportAdapterDelegate;
import com.Valmetor.LMTram.conversation.chat.delegate.ChatUserCardAdapterDelegate;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.delegate.EaseCustomAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat side's entry point: the logged-in chat user's name, nickname and avatar, kept in the
 * "DemoModel" preferences so chat screens can show them.
 */
public class DemoHelper {
    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    private static final DemoHelper INSTANCE = new DemoHelper();
    private final Model model = new Model();
    private final UserProfileManager userProfileManager = new UserProfileManager();
    /** Per group, the members' group nicknames. */
    private final Map<String, Map<String, String>> groupMemberAttributes = new HashMap<>();

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    /** Starts the IM client and its UI kit, with the app's own chat rows; the application calls it once. */
    public void init(Context context) {
        // Uses default EMOptions; no client option is changed here.
        EaseIM.getInstance().init(context, new EMOptions());
        EaseMessageTypeSetManager.getInstance()
                .addMessageType(ChatUserCardAdapterDelegate.class)
                .addMessageType(ChatSentCarReportAdapterDelegate.class)
                .addMessageType(ChatRecallAdapterDelegate.class)
                .addMessageType(ChatConferenceInviteAdapterDelegate.class)
                .addMessageType(EaseTextAdapterDelegate.class)
                .addMessageType(EaseCustomAdapterDelegate.class)
                .setDefaultMessageType(EaseTextAdapterDelegate.class);
    }

    public EMGroupManager getGroupManager() {
        // Not cached here; each call asks the client for its group manager.
        return EMClient.getInstance().groupManager();
    }

    public void clearGroupMemberAttribute(String groupId) {
        // Removing a group id that has no entry does nothing.
        groupMemberAttributes.remove(groupId);
    }

    public Model getModel() {
        return model;
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    private static SharedPreferences preferences() {
        // Looked up on every write, which requires the application instance to exist already.
        return DemoApplication.getInstance().getSharedPreferences("DemoModel", Context.MODE_PRIVATE);
    }

    /** The current chat user as the login stored it. */
    public static class Model {
        public void setCurrentUserName(String name) {
            // apply() updates the in-memory preferences at once and writes the file in the
            // background, so no result or failure is reported to the caller.
            preferences().edit().putString("current_user_name", name).apply();
        }

        public void setCurrentUserNick(String nick) {
            preferences().edit().putString("current_user_nick", nick).apply();
        }

        public void setCurrentUserAvatar(String avatar) {
            preferences().edit().putString("current_user_avatar", avatar).apply();
        }
    }

    /** The profile shown to other chat users, after the IM service accepted it. */
    public static class UserProfileManager {
        public void updateUserAvatar(String avatar) {
            // Uses its own keys, separate from the Model's current_user_* entries, so the two sets
            // of values can differ.
            preferences().edit().putString("profile_avatar", avatar).apply();
        }

        public void updateCurrentUserNickName(String nick) {
            preferences().edit().putString("profile_nick", nick).apply();
        }
    }
}
