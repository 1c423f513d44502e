/*
 * Chat row for a "sendpdf" custom message. It inflates the received car report layout for both
 * sides. It picks the title from the "ftype" param and shows a fixed prompt to tap.
 */
package com.Valmetor.LMTram.conversation.chat.views;

import android.content.Context;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Chat row of a car report sent as a file ("sendpdf"): which report it is; tapping it opens the
 * report.
 */
public class ChatRowSentCarReport extends EaseChatRow {
    private TextView serviceName;
    private TextView userCard;

    public ChatRowSentCarReport(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // The received layout is used whether isSender is true or false.
        inflater.inflate(R.layout.ease_row_received_car_report, this);
    }

    @Override
    protected void onFindViewById() {
        serviceName = findViewById(R.id.service_name);
        userCard = findViewById(R.id.user_card);
    }

    @Override
    protected void onSetUpView() {
        // A missing "ftype" key gives null, which also falls to the else branch. For example, null
        // or "2" both show 出险报告, and only "1" shows 检测报告.
        String type = ((EMCustomMessageBody) message.getBody()).getParams().get("ftype");
        // ftype "1" is a detection report, any other an accident report, as the report screen reads it
        serviceName.setText("1".equals(type) ? "检测报告" : "出险报告");
        // Fixed prompt; the message's params do not change it.
        userCard.setText("点击查看报告");
    }
}
