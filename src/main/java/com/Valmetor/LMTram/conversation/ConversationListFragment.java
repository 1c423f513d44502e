/*
 * Extends the IM kit's conversation list so that every tab visit reloads the conversations and a
 * tap opens ChatActivity with that conversation's id and chat type.
 */
package com.Valmetor.LMTram.conversation;

import android.view.View;

import com.Valmetor.LMTram.conversation.chat.activity.ChatActivity;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;

/**
 * The chat tab's conversation list (the IM kit's); a conversation opens its chat, and the list
 * is read again whenever the tab shows.
 */
public class ConversationListFragment extends EaseConversationListFragment {

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up conversations that were created or changed while
        // another screen was in front.
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        Object info = conversationListLayout.getItem(position).getInfo();
        // Only rows backed by an EMConversation open a chat; other item kinds get only the kit's
        // own handling.
        if (info instanceof EMConversation) {
            EMConversation conversation = (EMConversation) info;
            ChatActivity.actionStart(mContext, conversation.conversationId(), EaseCommonUtils.getChatType(conversation));
        }
    }
}
