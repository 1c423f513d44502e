/*
 * Binds chat rows for conference-invite messages. create builds a ChatRowConferenceInvite view for
 * the sending or receiving side and pairs it with the list's click listener, and bubble clicks go
 * only to the base holder's handling.
 */
package com.Valmetor.LMTram.conversation.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.Valmetor.LMTram.conversation.chat.views.ChatRowConferenceInvite;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class ChatConferenceInviteViewHolder extends EaseChatRowViewHolder {

    public ChatConferenceInviteViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    /**
     * parent only supplies the Context for the new row, which is not attached to it here.
     */
    public static ChatConferenceInviteViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener listener) {
        return new ChatConferenceInviteViewHolder(new ChatRowConferenceInvite(parent.getContext(), isSender), listener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
    }
}
