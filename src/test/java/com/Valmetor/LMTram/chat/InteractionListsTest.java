/*
 * Tests the comment, like-and-collect and new-fan lists reached from the message tab, checking
 * both the rows shown and the requests sent. The since helper cuts the request log at a saved
 * size, so each assertion sees only what followed a given tap. Leaving each list is expected to
 * report its items read, and for comments also to ask for the counters again.
 */
package com.Valmetor.LMTram.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class InteractionListsTest {

    /**
     * from must not exceed the current size. It is always taken from backendRequests().size() just
     * before the actions, so the list returned holds only later requests.
     */
    private static List<String> since(AppDriver app, int from) {
        List<String> requests = app.backendRequests();
        return requests.subList(from, requests.size());
    }

    @Test
    public void newCommentsAnswerOneAndAreMarkedReadOnLeaving() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class).tap("消息").tap("评论");
        assertTrue(app.texts(), app.texts().contains("冬天续航打几折？") && app.texts().contains("回复了我的评论"));
        int from = app.backendRequests().size();
        // The reply goes to post 5001 with parent_id and belong_id both 0, and the expected string
        // must match field for field in that order.
        app.tap("回复").type("input_edit", "零下五度大概打七折").tap("id:comment_send");
        assertEquals("回复成功", app.toast());
        assertTrue(since(app, from).contains("POST /appapi/community/user-comment {post_id=5001, parent_id=0, belong_id=0, comment=零下五度大概打七折}"));

        app.tap("查看更多历史信息");
        // Loading history adds an older comment and the end marker, and these rows are left out of
        // the read request below.
        assertTrue(app.texts(), app.texts().contains("保险一年多少钱？") && app.texts().contains("-已经到底了-"));
        from = app.backendRequests().size();
        app.back();
        List<String> after = since(app, from);
        // only the unread page is marked, then the counters are asked again
        assertTrue(after.toString(), after.contains("GET /appapi/chat/read-interaction {type=1, msg_id=901,902}"));
        assertTrue(after.toString(), after.contains("GET /appapi/chat/interaction {}"));
    }

    @Test
    public void aReplyWithAnEmojiIsRefused() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class).tap("消息").tap("评论");
        int from = app.backendRequests().size();
        // The two escapes form one surrogate pair, a single character outside the Basic
        // Multilingual Plane. The reply is refused with a toast, and no user-comment request
        // follows.
        app.tap("回复").type("input_edit", "赞\uD83D\uDC4D").tap("id:comment_send");
        assertEquals("请勿输入特殊字符及表情", app.toast());
        assertFalse(since(app, from).toString().contains("user-comment"));
    }

    @Test
    public void likesAndCollectsAreListedAndMarkedRead() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class).tap("消息").tap("赞与收藏");
        assertTrue(app.texts(), app.texts().contains("赞了我的发布") && app.texts().contains("收藏我的发布"));
        int from = app.backendRequests().size();
        app.back();
        // Leaving marks all three listed items as type 2, with their ids joined by commas.
        assertTrue(since(app, from).contains("GET /appapi/chat/read-interaction {type=2, msg_id=911,912,913}"));
    }

    @Test
    public void aNewFanIsFollowedBackAndUnfollowed() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class).tap("消息").tap("新增粉丝");
        int from = app.backendRequests().size();
        app.tap("回关");
        assertEquals("关注成功", app.toast());
        assertTrue(app.texts().contains("已互关"));
        // The follow and the unfollow requests both carry user 101, the fan just followed back.
        app.tap("已互关").tap("不再关注");
        assertEquals("取消关注成功", app.toast());
        List<String> requests = since(app, from);
        assertTrue(requests.toString(), requests.contains("POST /appapi/user/follow-user {follow_user_id=101}")
                && requests.contains("POST /appapi/user/cancel-follow-user {follow_user_id=101}"));
        app.back();
        // The read report for the fan list is sent only on leaving, after the follow changes.
        assertTrue(since(app, from).contains("GET /appapi/chat/read-interaction {type=3, msg_id=921}"));
    }
}
