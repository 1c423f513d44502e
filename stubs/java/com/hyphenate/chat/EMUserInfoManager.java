// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat): profiles kept in memory, the own one
// under the logged-in user's id.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMUserInfoManager {
    private final Map<String, EMUserInfo> users = new HashMap<>();
    private final EMClient client;

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    private EMUserInfo user(String id) {
        EMUserInfo info = users.get(id);
        if (info == null) {
            info = new EMUserInfo();
            info.setUserId(id);
            users.put(id, info);
        }
        return info;
    }

    /**
     * The SDK updates the server and calls back on another thread; here the callback runs at once.
     */
    public void updateOwnInfo(EMUserInfo info, EMValueCallBack<String> callBack) {
        if (client.getCurrentUser() == null) {
            callBack.onError(201, "not logged in");
            return;
        }
        info.setUserId(client.getCurrentUser());
        users.put(info.getUserId(), info);
        callBack.onSuccess(info.getUserId());
    }

    public void updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType type, String value, EMValueCallBack<String> callBack) {
        if (client.getCurrentUser() == null) {
            callBack.onError(201, "not logged in");
            return;
        }
        EMUserInfo own = user(client.getCurrentUser());
        if (type == EMUserInfo.EMUserInfoType.NICKNAME) {
            own.setNickname(value);
        } else if (type == EMUserInfo.EMUserInfoType.AVATAR_URL) {
            own.setAvatarUrl(value);
        } else {
            own.setGender(Integer.parseInt(value));
        }
        callBack.onSuccess(value);
    }

    /**
     * types is ignored here, so every stored field comes back; the SDK fetches only the attributes
     * asked for.
     */
    public void fetchUserInfoByAttribute(String[] userIds, EMUserInfo.EMUserInfoType[] types,
                                         EMValueCallBack<Map<String, EMUserInfo>> callBack) {
        Map<String, EMUserInfo> found = new HashMap<>();
        for (String id : userIds) {
            found.put(id, user(id));
        }
        callBack.onSuccess(found);
    }
}
