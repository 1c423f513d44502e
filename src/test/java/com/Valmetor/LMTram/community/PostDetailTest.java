/*
 * Covers a community post's detail screen: liking, collecting, commenting, replying to a comment
 * and deleting one's own comment, deleting one's own post, and closing the post's video. Actions
 * are driven through AppDriver and checked against the backend request log. The video test watches
 * JVM threads to confirm that the video screen's timer ends along with the screen.
 */
package com.Valmetor.LMTram.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.Valmetor.LMTram.video.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PostDetailTest {

    @Test
    public void likeCollectCommentReplyAndDeleteOwnComment() {
        AppDriver.logIn("t1");
        // Requests logged before this point are excluded from the log checked at the end.
        int since = AppDriver.backend().requests().size();
        AppDriver app = AppDriver.open(MainActivity.class).tap("车圈").tap("社区").tap("理想L9一年用车感受");
        assertTrue(app.texts(), app.texts().contains("开了一年两万公里") && app.texts().contains("冬天续航掉得多吗？"));

        app.tap("id:post_like_tag").tap("id:post_collect_tag");
        app.tap("id:edit_text_comment").type("input_edit", "空间大，坐着舒服").tap("id:comment_send");
        app.tap("冬天续航掉得多吗？");
        // Tapping a comment turns the input into a reply to its author; the reply below is sent
        // with belong_id 701, the comment tapped.
        assertEquals("回复 李娜:", ((EditText) app.find("id:input_edit")).getHint().toString());
        app.type("input_edit", "掉三成左右").tap("id:comment_send");
        // The comment deleted after confirmation is 702, the user's own.
        app.tap("id:comment_del").tap("id:sure_save");
        assertEquals("删除成功", app.toast());

        List<String> log = app.backendRequests().subList(since, app.backendRequests().size());
        // Only presence is checked, not order, and the failure message shows the missing request
        // together with the whole log.
        for (String request : new String[]{"GET /appapi/community/post-detail {post_id=601}",
                "POST /appapi/community/do-like {post_id=601}", "GET /appapi/user/collect {data_id=601, type=2}",
                "POST /appapi/community/user-comment {post_id=601, comment=空间大，坐着舒服}",
                "POST /appapi/community/user-comment {post_id=601, belong_id=701, comment=掉三成左右}",
                "POST /appapi/community/delete-post-comment {comment_id=702}"}) {
            assertTrue(request + " in " + log, log.contains(request));
        }
    }

    @Test
    public void ownPostCanBeDeletedFromTheMenu() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class)
                .putExtra("homePagePostId", "603"));
        app.tap("id:topic_detail_more").tap("id:post_del").tap("id:sure_save");
        assertTrue(app.backendRequests().contains("POST /appapi/community/del-post {post_id=603}"));
        assertEquals("删除成功", app.toast());
        // The screen finishes after the deletion, so no activity is left on top.
        assertNull(app.current());
    }

    @Test
    public void closingThePostVideoStopsItsProgressTimer() throws InterruptedException {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class)
                .putExtra("homePagePostId", "102"));
        // Takes a thread snapshot before opening the video, so only timers started after it are
        // watched.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        app.tap("id:video_img");
        assertTrue(app.current() instanceof VideoActivity);
        // java.util.Timer threads are named "Timer-" followed by a number by default.
        List<Thread> timers = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> !before.contains(t) && t.getName().startsWith("Timer-")).collect(Collectors.toList());
        assertFalse(timers.isEmpty());

        app.tap("id:back_home_page");
        assertTrue(app.current() instanceof PostDetailActivity);
        for (Thread timer : timers) {
            // Each timer gets up to two seconds to end after the video closes, and one still alive
            // fails with its name.
            timer.join(2000);
            assertFalse(timer.getName() + " still runs", timer.isAlive());
        }
    }
}
