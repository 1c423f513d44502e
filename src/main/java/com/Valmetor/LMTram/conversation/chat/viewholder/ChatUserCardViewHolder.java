/*
 * Opens vehicle details when a user-card message is tapped in chat. After the base click handling,
 * a custom message whose event is userCard has its carId parameter put into a Bundle under id, and
 * VehicleDetailsActivity is started with that Bundle.
 */
package com.Valmetor.LMTram.conversation.chat.viewholder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.conversation.chat.views.ChatRowUserCard;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import java.util.Map;

public class ChatUserCardViewHolder extends EaseChatRowViewHolder {

    public ChatUserCardViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    /**
     * The row layout depends on isSender, and only the parent's Context is used.
     */
    public static ChatUserCardViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener listener) {
        return new ChatUserCardViewHolder(new ChatRowUserCard(parent.getContext(), isSender), listener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        // This check comes first because the body is cast to EMCustomMessageBody below.
        if (message.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody customBody = (EMCustomMessageBody) message.getBody();
            if (customBody.event().equals("userCard")) {
                Map<String, String> field = customBody.getParams();
                Intent intent = new Intent(getContext(), VehicleDetailsActivity.class);
                Bundle bundle = new Bundle();
                // carId is copied as it stands, so a card that lacks it still starts the activity,
                // with a null id.
                bundle.putString("id", field.get("carId"));
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        }
    }
}
