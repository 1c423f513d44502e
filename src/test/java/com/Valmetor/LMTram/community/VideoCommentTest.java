/*
 * Robolectric tests of the comment sheet that opens over the video feed on the 车圈 tab, logged in
 * as "t1". They check a top-level comment, a reply that carries the parent comment's id, deleting
 * the user's own comment, that a draft left in a closed sheet is not sent for another video, and
 * that paged child replies load until the reply count is reached.
 */
package com.Valmetor.LMTram.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoCommentTest {

    @Test
    public void commentsListCommentReplyAndDeleteOwn() {
        AppDriver.logIn("t1");
        // video_comment on the first video loads comments for post 501.
        AppDriver app = AppDriver.open(MainActivity.class).tap("车圈").tap("id:video_comment");
        assertTrue(app.texts(), app.texts().contains("千岛湖的水真清，求路线"));

        // Sent from the sheet's own input, the comment carries no belong_id.
        app.tap("id:post_comment_layout").type("input_edit", "路线求分享").tap("id:comment_send");
        // Tapping a comment turns the input into a reply to its author, shown in the hint. The
        // reply then carries belong_id=801.
        app.tap("千岛湖的水真清，求路线");
        assertEquals("回复 李娜:", ((EditText) app.find("id:input_edit")).getHint().toString());
        app.type("input_edit", "谢谢").tap("id:comment_send");
        // comment_del with the sure_save confirmation sends delete-post-comment for comment 802.
        app.tap("id:comment_del").tap("id:sure_save");
        assertEquals("删除成功", app.toast());

        String log = app.backendRequests().toString();
        assertTrue(log, log.contains("GET /appapi/community/video-comment-list {post_id=501}"));
        assertTrue(log, log.contains("POST /appapi/community/user-comment {post_id=501, comment=路线求分享}"));
        assertTrue(log, log.contains("POST /appapi/community/user-comment {post_id=501, belong_id=801, comment=谢谢}"));
        assertTrue(log, log.contains("POST /appapi/community/delete-post-comment {comment_id=802}"));
    }

    @Test
    public void textLeftInAClosedCommentListIsNotSentOnAnotherVideo() {
        AppDriver.logIn("t1");
        int since = AppDriver.backend().requests().size();
        AppDriver app = AppDriver.open(MainActivity.class).tap("车圈").tap("id:video_comment");
        // The draft is typed and then the sheet is closed without sending it.
        app.tap("id:post_comment_layout").type("input_edit", "湖边能露营吗").tap("id:close_comment");
        // On the second video, post 502, send is tapped with the input untouched. No user-comment
        // request may appear from this test's requests on.
        app.scroll("recyclerView", 1).tap("id:video_comment").tap("id:post_comment_layout").tap("id:comment_send");

        String log = app.backendRequests().subList(since, app.backendRequests().size()).toString();
        assertTrue(log, log.contains("GET /appapi/community/video-comment-list {post_id=502}"));
        assertFalse(log, log.contains("user-comment"));
    }

    @Test
    public void moreRepliesLoadsTheNextPageUnderThoseShownUntilTheCountIsReached() {
        AppDriver.logIn("t1");
        // On the second video the first expand shows two replies, and the next tap asks for page 2
        // of comment 803's children.
        AppDriver app = AppDriver.open(MainActivity.class).tap("车圈").scroll("recyclerView", 1)
                .tap("id:video_comment").tap("展开2条回复").tap("展开更多回复");
        // Reply texts appear with a trailing newline in texts(). Once all replies are shown, the
        // "more" entry disappears.
        assertTrue(app.texts(), app.texts().contains("弯道多，路面很好\n") && app.texts().contains("那周末去试试\n"));
        assertFalse(app.texts(), app.texts().contains("展开更多回复"));
        assertTrue(app.backendRequests().toString(), app.backendRequests().stream()
                .anyMatch(r -> r.contains("video-comment-child-list") && r.contains("page=2") && r.contains("belong_id=803")));
    }
}
