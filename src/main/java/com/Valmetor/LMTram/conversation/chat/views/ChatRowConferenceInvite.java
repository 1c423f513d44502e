/*
 * Chat row for a conference invitation: it inflates the shared notice layout and shows the text
 * body as a single line.
 */
package com.Valmetor.LMTram.conversation.chat.views;

import android.content.Context;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Chat row of an invitation to a call conference: the invitation's text.
 */
public class ChatRowConferenceInvite extends EaseChatRow {
    private TextView contentView;

    public ChatRowConferenceInvite(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // The same layout as ChatRowRecall, so both render as centred notice lines.
        inflater.inflate(R.layout.chat_row_notice, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        // The cast relies on the delegate admitting only TXT messages; any other body would throw
        // ClassCastException.
        contentView.setText(((EMTextMessageBody) message.getBody()).getMessage());
    }
}
