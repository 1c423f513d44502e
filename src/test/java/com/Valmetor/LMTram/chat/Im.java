/*
 * Acts on the IM client directly as other users would, so tests can prepare users, nicknames and
 * incoming messages before the app opens. login switches the client's current user, so callers log
 * in last the user that should act next.
 */
package com.Valmetor.LMTram.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;

import java.util.HashMap;
import java.util.Map;

/** The chat tests' IM users and messages, as other clients of the IM service would make them. */
class Im {

    /** Logs a chat user in (a new name starts with no conversations, groups or contacts) and names them. */
    static void login(String user, String nickname) {
        // Both callbacks are empty, so a failed login or nickname update goes unreported. The
        // nickname update comes after login, so it is meant for the user just logged in.
        EMClient.getInstance().login(user, "pwd", new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }
        });
        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.NICKNAME, nickname,
                new EMValueCallBack<String>() {
                    public void onSuccess(String value) {
                    }

                    public void onError(int error, String errorMsg) {
                    }
                });
    }

    /** A custom message from another user, as the service hands it over. */
    static void receive(String from, String event, String... params) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody(event);
        Map<String, String> map = new HashMap<>();
        // params are read as key and value pairs: ("belong", "3", "carId", "3002") gives two map
        // entries. An odd count throws on params[i + 1], and a repeated key keeps the later value.
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        body.setParams(map);
        message.addBody(body);
        message.setFrom(from);
        // The message is saved to the local store, not sent, so it appears in the conversation
        // with from as its sender.
        EMClient.getInstance().chatManager().saveMessage(message);
    }
}
