/*
 * Adapter delegate for custom messages whose event is "sendpdf". It pairs a ChatRowSentCarReport
 * view with a ChatSentCarReportViewHolder. The adapter picks it when isForViewType returns true
 * for a message.
 */
package com.Valmetor.LMTram.conversation.chat.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.Valmetor.LMTram.conversation.chat.viewholder.ChatSentCarReportViewHolder;
import com.Valmetor.LMTram.conversation.chat.views.ChatRowSentCarReport;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Shows the custom messages of a sent car report ("sendpdf").
 */
public class ChatSentCarReportAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // && short-circuits, so the cast to EMCustomMessageBody only runs for CUSTOM messages.
        // With the literal on the left, a null event yields false instead of throwing.
        return item.getType() == EMMessage.Type.CUSTOM
                && "sendpdf".equals(((EMCustomMessageBody) item.getBody()).event());
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // The row reads the "ftype" param of this same custom body.
        return new ChatRowSentCarReport(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatSentCarReportViewHolder(view, itemClickListener);
    }
}
