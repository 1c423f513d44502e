/*
 * Checks the message tab of MainActivity: the three interaction counters, their total on the chat
 * badge, the conversation list fed by the IM client, and the two entries of its more menu. A text
 * is sent to mmore12 before the app opens, so a conversation exists to list and to tap.
 */
package com.Valmetor.LMTram.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.contact.activity.AddContactActivity;
import com.Valmetor.LMTram.conversation.activity.GroupPrePickActivity;
import com.Valmetor.LMTram.conversation.chat.activity.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatTabTest {

    @Test
    public void chatTabShowsCountersConversationsAndItsMenu() {
        Im.login("mmore11", "我");
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("车还在吗？", "mmore12"));
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class).tap("消息");
        assertEquals("2", ((TextView) app.find("id:tv_comment_num")).getText().toString());
        assertEquals("3", ((TextView) app.find("id:tv_like_collect_num")).getText().toString());
        assertEquals("1", ((TextView) app.find("id:tv_fans_num")).getText().toString());
        // the chat item's badge adds them up
        assertEquals("6", ((TextView) app.find("id:tv_info_num")).getText().toString());
        assertTrue(app.texts(), app.texts().contains("车还在吗？"));

        app.tap("车还在吗？");
        assertTrue(app.current() instanceof ChatActivity);
        // Each menu check starts with back(), so the tab is on top again before more_action is
        // tapped.
        app.back().tap("id:more_action").tap("添加好友");
        assertTrue(app.current() instanceof AddContactActivity);
        app.back().tap("id:more_action").tap("发起群聊");
        assertTrue(app.current() instanceof GroupPrePickActivity);
    }
}
