/*
 * Wraps recall-notice chat rows for the EaseUI message list, adding no click handling beyond that
 * of the base holder.
 */
package com.Valmetor.LMTram.conversation.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.Valmetor.LMTram.conversation.chat.views.ChatRowRecall;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class ChatRecallViewHolder extends EaseChatRowViewHolder {

    public ChatRecallViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    /**
     * isSender picks the sent or received form of ChatRowRecall, and parent provides only the
     * Context.
     */
    public static ChatRecallViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener listener) {
        return new ChatRecallViewHolder(new ChatRowRecall(parent.getContext(), isSender), listener);
    }

}
