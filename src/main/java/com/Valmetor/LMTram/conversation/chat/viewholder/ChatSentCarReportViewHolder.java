/*
 * Opens a report viewer when the user taps a report message in chat. create builds the row view.
 * onBubbleClick first runs the base click handling, then, for a custom message with the sendpdf
 * event, reads ftype and furl from the message parameters and starts DetailReportActivity with a
 * label and the file URL.
 */
package com.Valmetor.LMTram.conversation.chat.viewholder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.Valmetor.LMTram.conversation.chat.views.ChatRowSentCarReport;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.sellcars.DetailReportActivity;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import java.util.Map;

public class ChatSentCarReportViewHolder extends EaseChatRowViewHolder {

    public ChatSentCarReportViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    public static ChatSentCarReportViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener listener) {
        return new ChatSentCarReportViewHolder(new ChatRowSentCarReport(parent.getContext(), isSender), listener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        // The type check guards the cast below, so messages that are not custom get only the base
        // handling.
        if (message.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody customBody = (EMCustomMessageBody) message.getBody();
            if (customBody.event().equals("sendpdf")) {
                Map<String, String> field = customBody.getParams();
                Intent intent = new Intent(getContext(), DetailReportActivity.class);
                String type = field.get("ftype");
                String furl = field.get("furl");
                // A missing or empty furl shows a toast with duration 2000 and returns before any
                // activity starts.
                if (furl == null || furl.isEmpty()) {
                    ToastUtils.showToast("报告出了点小差错，可点击「设置-问题反馈」告诉我们~", 2000);
                    return;
                }
                // An ftype of "1" selects the first label, and any other value, including an
                // absent one, selects the second.
                intent.putExtra("typeName", "1".equals(type) ? "检测报告" : "出险报告");
                intent.putExtra("reportFile", furl);
                getContext().startActivity(intent);
            }
        }
    }
}
