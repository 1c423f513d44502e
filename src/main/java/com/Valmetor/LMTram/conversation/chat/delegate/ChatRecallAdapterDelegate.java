/*
 * Adapter delegate for text messages flagged as recalled. Matching messages are drawn by a
 * ChatRowRecall inside a ChatRecallViewHolder, and every other message is left to the adapter's
 * other delegates.
 */
package com.Valmetor.LMTram.conversation.chat.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.Valmetor.LMTram.conversation.chat.viewholder.ChatRecallViewHolder;
import com.Valmetor.LMTram.conversation.chat.views.ChatRowRecall;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Shows the line left by a recalled message.
 */
public class ChatRecallAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The default false means only messages explicitly marked with the recall attribute match;
        // the TXT check backs the row's EMTextMessageBody cast.
        return item.getType() == EMMessage.Type.TXT
                && item.getBooleanAttribute(EaseConstant.MESSAGE_TYPE_RECALL, false);
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // Uses the parent's context so the row inflates with the list's theme.
        return new ChatRowRecall(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatRecallViewHolder(view, itemClickListener);
    }
}
