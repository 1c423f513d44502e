/*
 * Hosts the IM kit's chat fragment for one conversation and adds the app's own sends: an optional
 * car card on first creation, and report files announced over EventBus. initIntent reads the
 * conversation id and chat type, which initView, initListener and the message builder all use
 * later. initView registers with EventBus and onDestroy unregisters, so sendCarReport receives
 * events only while this screen exists. The title comes from the group name, from the card's user
 * name, or from the peer's nickname fetched from the IM profile service.
 */
package com.Valmetor.LMTram.conversation.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.activity.GroupDetailActivity;
import com.Valmetor.LMTram.conversation.base.BaseInitActivity;
import com.Valmetor.LMTram.data.DataCustomUserInfo;
import com.Valmetor.LMTram.sellcars.data.DataSellingCarReportList;
import com.Valmetor.LMTram.sellcars.event.SentCarReportEvent;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * A conversation: the messages and the input of the IM kit's chat screen. Opened with a car's
 * card ("customUserInfo"), it sends the card first; a report picked in the selling-car report
 * list is sent as a file message.
 */
public class ChatActivity extends BaseInitActivity {
    private String conversationId;
    /**
     * Single chat unless the intent says otherwise; it decides where the title comes from and
     * whether the group-detail button shows.
     */
    private int chatType;
    /**
     * Kept so that sendCarReport can send through the fragment's chat layout.
     */
    private EaseChatFragment chatFragment;

    public static void actionStart(Context context, String conversationId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EaseConstant.EXTRA_CONVERSATION_ID, conversationId);
        intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, chatType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_chat;
    }

    @Override
    protected void initIntent(Intent intent) {
        conversationId = intent.getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID);
        chatType = intent.getIntExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        DataCustomUserInfo card = (DataCustomUserInfo) getIntent().getSerializableExtra("customUserInfo");
        // Skipped when savedInstanceState exists, so a recreated activity, for example after a
        // rotation, does not send the same card again.
        if (card != null && savedInstanceState == null) {
            sendCarCard(card);
        }
        chatFragment = new EaseChatFragment();
        // The fragment receives the same extras, including the conversation id and chat type read
        // in initIntent.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, chatFragment, "chat").commit();
        showTitle(card);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.back_home_page).setOnClickListener(v -> finish());
        View more = findViewById(R.id.topic_detail_more);
        // Only group chats get this button, which opens GroupDetailActivity with the conversation
        // id as the group id.
        more.setVisibility(chatType == EaseConstant.CHATTYPE_GROUP ? View.VISIBLE : View.GONE);
        more.setOnClickListener(v -> GroupDetailActivity.actionStart(mContext, conversationId));
    }

    private void showTitle(DataCustomUserInfo card) {
        TextView title = findViewById(R.id.text_title);
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversationId);
            // Falls back to the raw id when the group is not known locally.
            title.setText(group != null ? group.getGroupName() : conversationId);
        } else if (card != null && card.getUserName() != null) {
            title.setText(card.getUserName());
        } else {
            // The id shows first and is replaced only if the profile reply carries a nickname; on
            // error the id stays.
            title.setText(conversationId);
            EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(new String[]{conversationId},
                    new EMUserInfo.EMUserInfoType[]{EMUserInfo.EMUserInfoType.NICKNAME}, new EMValueCallBack<Map<String, EMUserInfo>>() {
                        @Override
                        public void onSuccess(Map<String, EMUserInfo> value) {
                            EMUserInfo info = value != null ? value.get(conversationId) : null;
                            String nickname = info != null ? info.getNickname() : null;
                            if (nickname != null) {
                                // The callback may arrive off the main thread, so the view update
                                // is posted to the UI thread.
                                runOnUiThread(() -> title.setText(nickname));
                            }
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                        }
                    });
        }
    }

    /**
     * Every app-defined message is a custom-type message to this conversation, with the event name
     * and string params in its body; each caller decides how to send it.
     */
    private EMMessage customMessage(String event, Map<String, String> params) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody(event);
        body.setParams(params);
        message.addBody(body);
        message.setTo(conversationId);
        return message;
    }

    /** The car the chat is about, as the card row shows it. */
    private void sendCarCard(DataCustomUserInfo card) {
        Map<String, String> params = new HashMap<>();
        params.put("carId", card.getCarId());
        params.put("nickname", card.getCarName());
        params.put("city", card.getAddress());
        params.put("price", card.getCarPrice());
        params.put("avatar", card.getCarCoverImg());
        params.put("belong", card.getBelong());
        params.put("jcreport_file", card.getJcReportFile());
        params.put("cxreport_file", card.getCxReportFile());
        // Sent through the chat manager directly, because the fragment has not been created yet at
        // this point.
        EMClient.getInstance().chatManager().sendMessage(customMessage(EaseConstant.USER_CARD_EVENT, params));
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where the chat layout is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendCarReport(SentCarReportEvent event) {
        DataSellingCarReportList.DataDTO.ReportListDTO report = event.getReportListDTO();
        Map<String, String> params = new HashMap<>();
        params.put("ftype", report.getType());
        params.put("furl", report.getReportFile());
        chatFragment.chatLayout.sendMessage(customMessage("sendpdf", params));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it, the bus would keep a reference to
        // this activity and could deliver events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
