/*
 * Opens the ChatActivity screen for a conversation, positioned by a message id. The conversation
 * id, chat type and message id travel as Intent extras under "conversationId", "chatType" and
 * "history_msg_id".
 */
package com.Valmetor.LMTram.conversation.chat.activity;

import android.content.Context;
import android.content.Intent;

public class ChatHistoryActivity extends ChatActivity {
    public static void actionStart(Context context,
                                   String chatId,
                                   int chatType,
                                   String messageId) {
        Intent intent = new Intent(context, ChatHistoryActivity.class);
        intent.putExtra("conversationId", chatId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("history_msg_id", messageId);
        context.startActivity(intent);
    }
}
