/*
 * Adapter delegate that claims text messages carrying the conference-invite attribute. The EaseUI
 * message adapter asks each delegate's isForViewType. For a match, this delegate builds a
 * ChatRowConferenceInvite as the row view and wraps it in a ChatConferenceInviteViewHolder that
 * receives the item click listener.
 */
package com.Valmetor.LMTram.conversation.chat.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.Valmetor.LMTram.conversation.chat.viewholder.ChatConferenceInviteViewHolder;
import com.Valmetor.LMTram.conversation.chat.views.ChatRowConferenceInvite;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Shows an invitation to a call conference.
 */
public class ChatConferenceInviteAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The attribute is read with default false, so ordinary text messages fall through to
        // other delegates. The TXT check also guarantees the text body that the row casts to.
        return item.getType() == EMMessage.Type.TXT
                && item.getBooleanAttribute(EaseConstant.MESSAGE_TYPE_CONFERENCE_INVITE, false);
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender is passed straight to the row, which uses it for the sent or received side.
        return new ChatRowConferenceInvite(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatConferenceInviteViewHolder(view, itemClickListener);
    }
}
