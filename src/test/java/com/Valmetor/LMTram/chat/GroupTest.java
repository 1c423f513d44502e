/*
 * Group chat tests over the Hyphenate client. Helpers register IM users, make two of them friends
 * of the acting user and create a group, then the group screens are driven by taps. Results are
 * checked on the group read back from the group manager. theGroup() takes the first group in
 * getAllGroups, so each test creates just one group before reading it. The h1200dp qualifier gives
 * a tall screen, so more rows are laid out at once.
 */
package com.Valmetor.LMTram.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.activity.GroupDetailActivity;
import com.Valmetor.LMTram.conversation.activity.GroupManageIndexActivity;
import com.Valmetor.LMTram.conversation.activity.GroupManagementMemberActivity;
import com.Valmetor.LMTram.conversation.activity.GroupMemberSettingActivity;
import com.Valmetor.LMTram.conversation.activity.GroupRemoveMemberActivity;
import com.Valmetor.LMTram.conversation.activity.NewGroupActivity;
import com.Valmetor.LMTram.conversation.chat.activity.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class GroupTest {

    /** Two chat friends, 小鹿 and 老王, for the logged-in user. */
    private static void friends(String me) throws Exception {
        // The two friends are registered first. me is logged in last, so it is the current login
        // when the contacts are added.
        Im.login("mmore102", "小鹿");
        Im.login("mmore103", "老王");
        Im.login(me, "我");
        EMClient.getInstance().contactManager().addContact("mmore102", "");
        EMClient.getInstance().contactManager().addContact("mmore103", "");
    }

    /** The group's details, as its chat's title bar opens them. */
    private static AppDriver groupDetails(String me) throws Exception {
        friends(me);
        // Created by me with both friends, so the group counts three people including the owner.
        EMGroup group = EMClient.getInstance().groupManager().createGroup("车友群", "周末自驾",
                new String[]{"mmore102", "mmore103"}, null, new EMGroupManager.EMGroupOptions());
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", group.getGroupId()).putExtra("chatType", 2));
        return app.tap("id:topic_detail_more");
    }

    /**
     * Reads the first group the manager knows; with no group this throws
     * IndexOutOfBoundsException.
     */
    private static EMGroup theGroup() {
        return EMClient.getInstance().groupManager().getAllGroups().get(0);
    }

    @Test
    public void aGroupIsStartedWithPickedFriends() throws Exception {
        friends("mmore41");
        AppDriver.logIn("t1");
        // The group is started from the message tab's "more" menu, the same way a user would reach
        // it.
        AppDriver app = AppDriver.open(MainActivity.class).tap("消息").tap("id:more_action").tap("发起群聊");
        // Picking two friends and confirming leads to the naming screen, which shows the count of
        // 2 people.
        app.tap("小鹿").tap("老王").tap("完成");
        assertTrue(app.current() instanceof NewGroupActivity);
        assertTrue(app.texts().contains("2人"));
        // a group needs a name
        app.tap("创建");
        assertEquals("请输入群名称", app.toast());
        app.type("group_name", "周末自驾群").tap("创建");
        assertTrue(app.current() instanceof ChatActivity);
        assertTrue(app.texts().contains("周末自驾群"));
        EMGroup group = theGroup();
        assertEquals("mmore41", group.getOwner());
        // getMembers holds the two picked friends but not the owner mmore41.
        assertEquals(Arrays.asList("mmore102", "mmore103"), group.getMembers());
    }

    @Test
    public void theOwnerAddsAndRemovesAnAdminThenHandsTheGroupOver() throws Exception {
        AppDriver app = groupDetails("mmore42");
        assertTrue(app.current() instanceof GroupDetailActivity);
        assertTrue(app.texts(), app.texts().contains("车友群") && app.texts().contains("3人"));
        app.tap("群管理").tap("群管理员");
        assertTrue(app.current() instanceof GroupManagementMemberActivity);
        app.tap("＋ 添加管理员").tap("小鹿").tap("完成");
        // the screen closes as soon as the service answers
        assertTrue(app.current() instanceof GroupManagementMemberActivity);
        // Only the picked friend becomes an admin, checked on the service's group rather than on
        // the screen alone.
        assertEquals(Arrays.asList("mmore102"), theGroup().getAdminList());
        assertTrue(app.texts().contains("小鹿"));
        app.tap("移除");
        assertTrue(theGroup().getAdminList().isEmpty());

        // back() leaves the admin screen for the management index before the ownership transfer.
        app.back().tap("转让群主").tap("老王").tap("完成");
        assertTrue(app.texts(), app.texts().contains("确定选择老王为新群主，你将自动放弃群主身份"));
        app.tap("确定");
        // Ownership passes to mmore103 once the confirm dialog is accepted.
        assertEquals("mmore103", theGroup().getOwner());
        // the management screens close; the details no longer offer them
        assertTrue(app.current() instanceof GroupDetailActivity);
        assertTrue(!app.texts().contains("群管理"));
    }

    @Test
    public void membersAreAddedRemovedAndTheGroupDissolved() throws Exception {
        AppDriver app = groupDetails("mmore43");
        // mmore104 becomes a contact only after the group exists, so it is the one friend left to
        // offer when adding members.
        EMClient.getInstance().contactManager().addContact("mmore104", "");
        // the last slot of the member grid opens all members
        RecyclerView grid = (RecyclerView) app.find("id:group_member_view");
        // The last grid slot is clicked through the RecyclerView because it has no text the driver
        // could find. settle() then completes the navigation.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.user_head_img).performClick();
        app.settle();
        assertTrue(app.current() instanceof GroupMemberSettingActivity);
        assertTrue(app.texts(), app.texts().contains("小鹿") && app.texts().contains("老王"));

        app.tap("id:topic_detail_more").tap("添加成员");
        // The add picker lists only friends not yet in the group: mmore104 appears under its id,
        // and an existing member is left out.
        assertTrue(app.texts(), app.texts().contains("mmore104") && !app.texts().contains("老王"));
        app.tap("mmore104").tap("完成");
        assertTrue(theGroup().getMembers().contains("mmore104"));

        app.tap("id:topic_detail_more").tap("移除成员").tap("小鹿").tap("确定");
        // Removing mmore102 leaves the other two members, in this order.
        assertEquals(Arrays.asList("mmore103", "mmore104"), theGroup().getMembers());

        app.back().tap("群管理").tap("解散群聊").tap("确定");
        assertTrue(EMClient.getInstance().groupManager().getAllGroups().isEmpty());
        // Dissolving must close both the management index and the details screen.
        assertTrue(!(app.current() instanceof GroupManageIndexActivity) && !(app.current() instanceof GroupDetailActivity));
    }

    @Test
    public void aCheckedMemberStaysCheckedAloneWhenTheListScrolls() throws Exception {
        // Forty members make the removal list longer than the screen, so rows are rebound while
        // scrolling.
        String[] members = new String[40];
        for (int i = 0; i < members.length; i++) {
            // Member ids run mmore200 to mmore239, with nicknames that carry the same number.
            members[i] = "mmore" + (200 + i);
            Im.login(members[i], "车友" + (200 + i));
        }
        Im.login("mmore44", "我");
        EMGroup group = EMClient.getInstance().groupManager().createGroup("车友群", "周末自驾",
                members, null, new EMGroupManager.EMGroupOptions());
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), GroupMemberSettingActivity.class)
                .putExtra("groupId", group.getGroupId()));
        app.tap("id:topic_detail_more").tap("移除成员");
        assertTrue(app.current() instanceof GroupRemoveMemberActivity);
        // Checks the first member, then scrolls to position 39 and back to 0 so row views get
        // rebound to other members.
        app.tap("车友200").scroll("group_member_view", 39).scroll("group_member_view", 0);

        RecyclerView list = (RecyclerView) app.find("id:group_member_view");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.name)).getText().toString();
            // Each visible row must be checked exactly when it shows the picked member; the name
            // doubles as the failure message.
            assertEquals(name, name.equals("车友200"), ((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        }
        app.tap("确定");
        // 40 members minus the one removed leaves 39.
        assertEquals(39, theGroup().getMembers().size());
        assertTrue(!theGroup().getMembers().contains("mmore200"));
    }
}
