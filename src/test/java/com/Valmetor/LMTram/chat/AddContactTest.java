/*
 * Tests for the add-contact screen opened in chat search mode. A name search must hit the
 * backend's search-user endpoint and list the matches. The add button must send a friend request
 * through the Hyphenate contact manager, away from the main thread. An empty query must be refused
 * before any request. Each IM test calls Im.login before the screen is opened.
 */
package com.Valmetor.LMTram.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.contact.activity.AddContactActivity;
import com.Valmetor.LMTram.conversation.enums.SearchType;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContactManager;
import com.hyphenate.exceptions.HyphenateException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddContactTest {

    /**
     * Logs in to the app backend, then opens the screen with SearchType.CHAT in the "type" extra,
     * the way the chat page does.
     */
    private static AppDriver open() {
        AppDriver.logIn("t1");
        // as the chat page's "add a friend" opens it
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), AddContactActivity.class)
                .putExtra("type", SearchType.CHAT));
    }

    @Test
    public void aUserFoundByNameIsAddedAsAChatFriend() throws Exception {
        Im.login("mmore31", "我");
        AppDriver app = open().type("query", "小鹿").tap("id:search_img");
        assertTrue(app.backendRequests().contains("GET /appapi/user/search-user {keyword=小鹿}"));
        assertTrue(app.texts(), app.texts().contains("小鹿") && app.texts().contains("老王"));
        app.tap("添加");
        assertEquals("已发送好友申请", app.toast());
        // The friend's IM id must now be among the contacts the Hyphenate client reports from its
        // server.
        assertTrue(EMClient.getInstance().contactManager().getAllContactsFromServer().contains("mmore102"));
    }

    @Test
    public void aFriendRequestThatTheServerCannotBeReachedForIsSentOffTheMainThread() throws Exception {
        Im.login("mmore31", "我");
        // the IM service out of reach: the request fails, and it must not hold the screen meanwhile
        List<Boolean> onMainThread = new ArrayList<>();
        // Reflection swaps EMClient's private contactManager for a subclass. Its addContact
        // records whether it ran on the main looper, then fails with code 300.
        Field contacts = EMClient.class.getDeclaredField("contactManager");
        contacts.setAccessible(true);
        Object reachable = contacts.get(EMClient.getInstance());
        contacts.set(EMClient.getInstance(), new EMContactManager() {
            @Override
            public void addContact(String toAddUsername, String reason) throws HyphenateException {
                onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
                throw new HyphenateException(300, "server not reachable");
            }
        });
        try {
            AppDriver app = open().type("query", "小鹿").tap("id:search_img").tap("添加");
            // Exactly one call off the main thread is required: "[true]" would mean the screen
            // blocked during the request, "[]" that no request was made.
            assertEquals("[false]", onMainThread.toString());
            // The exception's message must reach the user as the toast.
            assertEquals("server not reachable", app.toast());
        } finally {
            // Restoring in finally keeps the failing manager from leaking into later tests that
            // use the same EMClient singleton.
            contacts.set(EMClient.getInstance(), reachable);
        }
    }

    @Test
    public void anEmptySearchIsRefused() {
        AppDriver app = open();
        // The request count is noted before the tap, so only requests caused by the tap are
        // inspected.
        int before = app.backendRequests().size();
        app.tap("id:search_img");
        assertEquals("请输入用户昵称或手机号", app.toast());
        assertFalse(app.backendRequests().subList(before, app.backendRequests().size()).toString().contains("search-user"));
    }
}
