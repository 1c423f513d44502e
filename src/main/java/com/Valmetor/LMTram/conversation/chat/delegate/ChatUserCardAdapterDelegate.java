/*
 * Adapter delegate for custom messages whose event equals EaseConstant.USER_CARD_EVENT. It
 * supplies a ChatRowUserCard as the row and a ChatUserCardViewHolder to bind clicks. Together with
 * the sendpdf delegate, it splits CUSTOM messages by event name.
 */
package com.Valmetor.LMTram.conversation.chat.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.Valmetor.LMTram.conversation.chat.viewholder.ChatUserCardViewHolder;
import com.Valmetor.LMTram.conversation.chat.views.ChatRowUserCard;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Shows the custom messages of a car card ("userCard").
 */
public class ChatUserCardAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Non-CUSTOM messages stop at the first test, so the body cast never sees a text or image
        // body. A null event() returns false through equals rather than throwing.
        return item.getType() == EMMessage.Type.CUSTOM
                && EaseConstant.USER_CARD_EVENT.equals(((EMCustomMessageBody) item.getBody()).event());
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // A new row for each created holder; the holder reuses it across bindings.
        return new ChatRowUserCard(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatUserCardViewHolder(view, itemClickListener);
    }
}
