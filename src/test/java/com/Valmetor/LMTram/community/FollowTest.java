/*
 * Tests for following and unfollowing authors from the 车圈 feeds. Each test notes the backend log's
 * size first, then checks only the requests made afterwards. A follow must be preceded by the
 * blacklist check. An author who has blocked the user cannot be acted on. The followed feed asks a
 * logged-out user to log in and loads its posts once a login event arrives.
 */
package com.Valmetor.LMTram.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.tool.LoginTipEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FollowTest {

    @Test
    public void followTheVideosAuthorThenUnfollowFromTheFollowedFeed() {
        AppDriver.logIn("t1");
        // Taken before opening so the later sublist covers only this test's requests, not those of
        // earlier setup.
        int since = AppDriver.backend().requests().size();
        AppDriver app = AppDriver.open(MainActivity.class).tap("车圈").tap("id:video_follow_tag");
        // The follow tag hides once it is tapped.
        assertEquals(View.GONE, app.current().findViewById(com.Valmetor.LMTram.R.id.video_follow_tag).getVisibility());

        // Follows, then taps the followed label and confirms to unfollow.
        app.tap("关注").tap("已关注").tap("不再关注");
        assertTrue(app.texts(), app.texts().startsWith("首页") && app.texts().contains("理想L9一年用车感受"));
        String log = app.backendRequests().subList(since, app.backendRequests().size()).toString();
        // The list's toString joins entries with ", ", so this match requires the blacklist check
        // immediately before the follow request.
        assertTrue(log, log.contains("GET /appapi/user/check-user-black-info {opposite_user_id=101}, POST /appapi/user/follow-user {follow_user_id=101}"));
        assertTrue(log, log.contains("POST /appapi/user/cancel-follow-user {follow_user_id=101}"));
    }

    @Test
    public void anUnfollowedAuthorStaysUnfollowedWhenTheRowIsRedrawnSoTheNextTapFollows() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class).tap("车圈").tap("关注").tap("已关注").tap("不再关注");
        ((RecyclerView) app.find("id:recyclerView")).getAdapter().notifyItemChanged(0);
        assertEquals("关注", ((TextView) app.settle().find("id:click_follow")).getText().toString());
        int since = app.backendRequests().size();
        app.tap("id:click_follow");
        assertTrue(app.backendRequests().subList(since, app.backendRequests().size())
                .contains("POST /appapi/user/follow-user {follow_user_id=101}"));
    }

    @Test
    public void anAuthorWhoBlockedYouCannotBeUnfollowed() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class).tap("车圈").tap("社区").tap("已关注");
        assertEquals("对方已将你加入黑名单，无法互动", app.toast());
        List<String> log = app.backendRequests();
        // removeIf needs backendRequests() to return a modifiable list; image fetches are dropped
        // so the last request left is the blacklist check.
        log.removeIf(request -> request.startsWith("GET /img/"));
        assertEquals("GET /appapi/user/check-user-black-info {opposite_user_id=102}", log.get(log.size() - 1));
    }

    @Test
    public void followedFeedAsksToLogInThenShowsThePostsRightAfterLoggingIn() {
        int since = AppDriver.backend().requests().size();
        // No login yet, so the feed's login button opens LoginActivity.
        AppDriver app = AppDriver.open(MainActivity.class).tap("车圈").tap("关注").tap("id:login");
        assertTrue(app.current() instanceof LoginActivity);

        app.back();
        AppDriver.logIn("t1");
        // The event is posted by hand after logIn so the followed feed reloads; settle() lets the
        // reload finish.
        EventBus.getDefault().post(new LoginTipEvent(2));
        app.settle();
        assertTrue(app.texts(), app.texts().contains("第一次自驾川西"));
        assertTrue(app.backendRequests().subList(since, app.backendRequests().size())
                .contains("GET /appapi/community/my-concern-post-list {page=1}"));
    }
}
