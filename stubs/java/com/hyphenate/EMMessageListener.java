// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat), which runs only on a phone: the listener
// of messages that reach the client.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onMessageChanged(EMMessage message, Object change) {
    }
}
