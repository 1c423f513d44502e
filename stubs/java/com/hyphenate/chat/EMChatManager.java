// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat), which runs only on a phone with its
// native code and the vendor's server: the conversations of the logged-in user, kept in memory.
// Sending stores the message as delivered (or fails when nobody is logged in); a message from another user enters by saveMessage
// (as the service would hand it over) and reaches the listeners.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

    public EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * deleteMessages is ignored here, and the conversation always goes with all its messages; in
     * the SDK that flag decides whether the stored messages are deleted too.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    private EMConversation conversationOf(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat
                : message.getChatType() == EMMessage.ChatType.ChatRoom
                ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat;
        return getConversation(message.conversationId(), type, true);
    }

    /**
     * Unlike the SDK, which sends in the background and calls back later on another thread, this
     * marks the message delivered and calls the callback before it returns.
     */
    public void sendMessage(EMMessage message) {
        if (EMClient.getInstance().getCurrentUser() == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (message.callback != null) {
                message.callback.onError(201, "not logged in");
            }
            return;
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        conversationOf(message).add(message);
        if (message.callback != null) {
            message.callback.onSuccess();
        }
    }

    /**
     * In the SDK, saveMessage only stores the message; here a received message also reaches every
     * message listener.
     */
    public void saveMessage(EMMessage message) {
        conversationOf(message).add(message);
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            for (EMMessageListener listener : new ArrayList<>(listeners)) {
                listener.onMessageReceived(Collections.singletonList(message));
            }
        }
    }

    /**
     * This only checks that the message is held; the SDK writes the changed message to its local
     * store.
     */
    public boolean updateMessage(EMMessage message) {
        return getMessage(message.getMsgId()) != null;
    }

    public EMMessage getMessage(String messageId) {
        for (EMConversation conversation : conversations.values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    public void ackMessageRead(String to, String messageId) {
        EMMessage message = getMessage(messageId);
        if (message != null) {
            message.setAcked(true);
        }
    }

    public void ackConversationRead(String conversationId) {
        EMConversation conversation = conversations.get(conversationId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    public void ackGroupMessageRead(String to, String messageId, String ext) {
        ackMessageRead(to, messageId);
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }
}
