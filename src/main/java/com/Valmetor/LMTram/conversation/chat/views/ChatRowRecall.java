/*
 * Chat row for a recalled message: it inflates the notice layout and fills its text view from the
 * message's text body.
 */
package com.Valmetor.LMTram.conversation.chat.views;

import android.content.Context;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Chat row left where a message was recalled: one line that says so.
 */
public class ChatRowRecall extends EaseChatRow {
    private TextView contentView;

    public ChatRowRecall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // The layout is shared with the conference invite row, so a change to it affects both.
        inflater.inflate(R.layout.chat_row_notice, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        // Expects an EMTextMessageBody, as guaranteed by ChatRecallAdapterDelegate's TXT check.
        contentView.setText(((EMTextMessageBody) message.getBody()).getMessage());
    }
}
