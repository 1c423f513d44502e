/*
 * Checks the report screen for both kinds of target. A post is reported with two reasons, text and
 * an uploaded picture; a user report needs a reason and does not send text that was cleared.
 * report opens ReportActivity with a postId or a userId, leaving the other empty. lastRequest
 * returns the newest recorded request with a given prefix.
 */
package com.Valmetor.LMTram.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.postdetail.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportTest {

    /** The report screen as the post menu (postId) or the profile menu (userId) opens it. */
    private static AppDriver report(String postId, String userId) {
        AppDriver.logIn("t1");
        // Which id is non-empty decides the request: a postId leads to post-report and a userId to
        // report-user, as the two tests check.
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("postId", postId).putExtra("userId", userId));
    }

    private static String lastRequest(AppDriver app, String start) {
        List<String> log = app.backendRequests();
        // The scan runs from the end, so the newest matching request wins; null is returned when
        // none matches.
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith(start)) {
                return log.get(i);
            }
        }
        return null;
    }

    @Test
    public void aPostIsReportedWithReasonsTextAndPicture() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver app = report("601", "").tap("垃圾广告").tap("虚假信息").type("report_content", "标题党");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.tap("上传图片");
        // The result is matched to the ACTION_PICK intent on the external images URI, the intent
        // the upload button started.
        shadowOf(app.current()).receiveResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The submit tap waits up to five seconds for the picture upload, so its URL is ready to
        // go into img_url.
        for (int i = 0; i < 100 && lastRequest(app, "POST /oss/upload-base64-image") == null; i++) {
            app.waitFor(50);
        }
        app.settle().tap("提交");

        String sent = lastRequest(app, "POST /appapi/community/post-report");
        // Two chosen reasons are sent comma-joined in tap order.
        assertTrue(sent, sent.contains("post_id=601") && sent.contains("type=垃圾广告,虚假信息")
                && sent.contains("content=标题党") && sent.contains("img_url=http://127.0.0.1:"));
        assertEquals("成功", app.toast());
        // No current activity means the report screen closed after success.
        assertNull(app.current());
    }

    @Test
    public void aReasonIsNeededAndClearedTextIsNotSent() {
        AppDriver app = report("", "101").tap("提交");
        assertEquals("问题类型不能为空", app.toast());
        // The prefix includes user id 101, so only a report about this user counts as wrongly
        // sent.
        assertNull(lastRequest(app, "POST /appapi/user/report-user {be_reported_user_id=101"));

        // The text is typed and then cleared, so the old text must not appear anywhere in the
        // request.
        app.tap("人身攻击").type("report_content", "骂人").type("report_content", "").tap("提交");
        String sent = lastRequest(app, "POST /appapi/user/report-user");
        assertTrue(sent, sent.contains("be_reported_user_id=101") && sent.contains("category=人身攻击") && !sent.contains("骂人"));
    }
}
