/*
 * Tests for the list of followed users. Rows offer a remark name and unfollow through their "more"
 * menu. The remark and unfollow requests must carry the friend's id. A server refusal must show
 * its message, and an empty remark name must be refused on the screen without closing it.
 */
package com.Valmetor.LMTram.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.friendsname.FriendsCommentNameActivity;
import com.Valmetor.LMTram.personalhomepage.FollowUserPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FriendsTest {

    @Test
    public void friendsAreListedAndOneIsUnfollowedAnotherGivenARemarkName() {
        AppDriver.logIn("t1");
        int since = AppDriver.backend().requests().size();
        // Opened directly after logging in, so the list loads for user t1.
        AppDriver app = AppDriver.open(FollowUserPageActivity.class);
        assertTrue(app.texts(), app.texts().contains("张伟") && app.texts().contains("李娜"));

        app.tap("id:more_action").tap("id:comment_name");
        assertTrue(app.current() instanceof FriendsCommentNameActivity);
        app.type("edit_name", "老张").tap("确定");
        // The remark is posted with the first friend's id 101 and the typed name.
        assertTrue(app.backendRequests().contains("POST /appapi/user/remark {uid=101, remark=老张}"));
        // Confirming closes the remark screen and returns to the friend list.
        assertTrue(app.current() instanceof FollowUserPageActivity);

        app.tap("id:more_action").tap("id:cancel_follow");
        assertEquals("取消关注成功", app.toast());
        assertTrue(app.backendRequests().subList(since, app.backendRequests().size())
                .contains("POST /appapi/user/cancel-follow-user {follow_user_id=101}"));
    }

    @Test
    public void anUnfollowTheServerRefusesShowsItsReason() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(FollowUserPageActivity.class);
        RecyclerView friends = (RecyclerView) app.find("id:follow_view");
        // Reached through the view holder at adapter position 1, since a lookup by id would hit
        // the first row's button.
        friends.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more_action).performClick();
        app.settle().tap("id:cancel_follow");
        assertTrue(app.backendRequests().contains("POST /appapi/user/cancel-follow-user {follow_user_id=102}"));
        // The server's refusal reason is shown as the toast.
        assertEquals("操作过于频繁，请稍后再试", app.toast());
    }

    @Test
    public void anEmptyRemarkNameIsRefused() {
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), FriendsCommentNameActivity.class)
                .putExtra("userId", "101").putExtra("userName", "张伟"));
        // An empty name keeps the screen open and shows a toast instead.
        app.type("edit_name", "").tap("确定");
        assertEquals("名字不能为空", app.toast());
        assertTrue(app.current() instanceof FriendsCommentNameActivity);
    }
}
