/*
 * Robolectric tests drive the image-text publishing screen through AppDriver. imageTextPost logs
 * in, grants the camera permission and starts UpLoadActivity with the release menu's extras.
 * pickPictures answers the pending picker with generated PNG files. waitForRequest and untilToast
 * poll because the uploads finish off the main thread. The first two tests note the request log's
 * length before acting, so their checks only see the requests that acting caused. Together the
 * tests cover a nine-picture post synced to the brand community, recovery after a failed upload or
 * a failed create call, and the title and content checks.
 */
package com.Valmetor.LMTram.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.upload.UpLoadActivity;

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
public class PublishPostTest {

    /** The release menu's image-text entry, as CircleFragment starts it. */
    private static AppDriver imageTextPost() {
        AppDriver.logIn("t1");
        // The permission is granted on the shadow application before the activity opens, so the
        // screen starts with the camera permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // All extras are strings. The first test picks a topic on the screen and then expects
        // topic_id=4 in the post, so the topic id "0" passed here is not what gets published.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpLoadActivity.class)
                .putExtra("topicId", "0").putExtra("topicName", "").putExtra("type", "1");
        return AppDriver.open(intent);
    }

    /** The system picker, open over the image selector, hands back that many pictures. */
    private static void pickPictures(AppDriver app, int count) throws IOException {
        // clip stays null until the first picture creates it with the PNG MIME type, and later
        // pictures are appended to it. A count of zero therefore hands back a result whose clip
        // data is null.
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "car" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each picture is a 40 by 30 ARGB PNG named car0.png, car1.png and so on in the
                // cache directory. The try-with-resources closes the stream before the file's URI
                // is handed to the screen, so the file is complete when it is read.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) {
                clip = new ClipData("pictures", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(app.current()).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK, picked);
        // Settling lets the screen handle the result before the caller inspects it.
        app.settle();
    }

    /** The requests from index since on, once one of them starts so (uploads run off the main thread). */
    private static List<String> waitForRequest(AppDriver app, int since, String start) {
        // The loop polls up to 100 times at 50 ms, about five seconds. It searches only the tail
        // from since, so an older request with the same prefix cannot end the wait early. On
        // timeout the tail is returned anyway, and the caller's findFirst().get() then fails.
        for (int i = 0; i < 100 && app.backendRequests().subList(since, app.backendRequests().size()).stream().noneMatch(r -> r.startsWith(start)); i++) {
            app.waitFor(50);
        }
        return app.backendRequests().subList(since, app.backendRequests().size());
    }

    @Test
    public void nineCarPicturesTopicAndTextArePublished() throws IOException {
        AppDriver app = imageTextPost().type("upload_title", "理想L9用车半年分享").type("upload_content", "续航很稳");
        int since = app.backendRequests().size();
        // Choosing the topic chip has to put its text on screen, as the next assertion checks.
        app.tap("id:tag_topic").tap("#提车作业#");
        assertTrue(app.texts(), app.texts().contains("#提车作业#"));
        app.tap("id:tag_picture");
        pickPictures(app, 9);
        // With nine pictures already picked, tapping the picture entry again only raises the limit
        // toast.
        app.tap("id:tag_picture");
        assertEquals("最多上传9张图片", app.toast());

        // Ticking the sync option between the publish tap and the confirm tap is what puts
        // car_brand_community_id=1 into the post.
        app.tap("发布").tap("同步到我的车型品牌社区").tap("id:tv_release");
        List<String> log = waitForRequest(app, since, "POST /appapi/community/create-post");
        String post = log.stream().filter(r -> r.startsWith("POST /appapi/community/create-post")).findFirst().get();
        // There is one base64 upload request per picture, nine here.
        assertEquals(9, log.stream().filter(r -> r.startsWith("POST /oss/upload-base64-image")).count());
        assertTrue(post, post.contains("title=理想L9用车半年分享") && post.contains("content=续航很稳")
                && post.contains("topic_id=4") && post.contains("type=1") && post.contains("car_brand_community_id=1"));
        // The post carries one URL per uploaded picture. Splitting on the local server's address
        // prefix gives one more piece than there are occurrences: nine URLs give ten pieces, minus
        // one is nine.
        assertEquals(9, post.split("http://127.0.0.1:").length - 1);
        assertEquals("发布成功", app.toast());
        // A null current screen means the publishing activity finished after success and nothing
        // is left on top.
        assertNull(app.current());
    }

    /** Lets the app run, the network down meanwhile, until that toast shows (at most five seconds). */
    private static void untilToast(AppDriver app, String toast) {
        // The polling runs inside offline, so every request made during the wait fails. It gives
        // up after 100 waits of 50 ms.
        AppDriver.offline(() -> {
            for (int i = 0; i < 100 && !toast.equals(app.toast()); i++) {
                app.waitFor(50);
            }
        });
    }

    @Test
    public void aFailedUploadOrPostLiftsTheLoadingLayerAndIsPublishedOnRetry() throws Exception {
        AppDriver app = imageTextPost().type("upload_title", "理想L9用车半年分享").type("upload_content", "续航很稳");
        app.tap("id:tag_picture");
        pickPictures(app, 2);
        app.tap("发布").tap("同步到我的车型品牌社区");
        // The loading layer is looked up once, so the same view can be checked after each failed
        // attempt.
        View loading = app.current().findViewById(R.id.loading_layout);

        // The network is down while the pictures go up.
        app.find("id:tv_release").performClick();
        untilToast(app, "图片上传失败，请重试");
        assertEquals("图片上传失败，请重试", app.toast());
        // After a failure the loading layer must be hidden again, or it would block the retry.
        assertEquals(View.GONE, loading.getVisibility());

        // The pictures go up; the network drops before the post is created.
        int since = app.backendRequests().size();
        app.find("id:tv_release").performClick();
        // Two new requests correspond to the two picture uploads. Thread.sleep is used here
        // because the uploads run off the main thread.
        for (int i = 0; i < 100 && app.backendRequests().subList(since, app.backendRequests().size()).size() < 2; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        untilToast(app, "发布失败，请重试");
        assertEquals("发布失败，请重试", app.toast());
        assertEquals(View.GONE, loading.getVisibility());

        // The log is measured again so that only the third attempt's create-post request is read,
        // and it must still carry both picture URLs.
        since = app.backendRequests().size();
        app.tap("id:tv_release");
        List<String> log = waitForRequest(app, since, "POST /appapi/community/create-post");
        String post = log.stream().filter(r -> r.startsWith("POST /appapi/community/create-post")).findFirst().get();
        assertEquals(2, post.split("http://127.0.0.1:").length - 1);
        assertEquals("发布成功", app.toast());
    }

    @Test
    public void aShortTitleOrAnEmptyPostIsRefused() {
        // The two-character title is under the five-character minimum, so the first tap is
        // refused.
        AppDriver app = imageTextPost().type("upload_title", "提车").tap("发布");
        assertEquals("标题不能低于5个字", app.toast());
        // The six-character title passes, but there is no picture and no content, so the second
        // check refuses it.
        app.type("upload_title", "提车作业来了").tap("发布");
        assertEquals("添加图片或正文，才能发布哦", app.toast());
        // A single substring check covers both titles, because each begins with the same two
        // characters. Any logged create-post starting with that title would fail the test.
        assertFalse(app.backendRequests().toString().contains("create-post {title=提车"));
    }
}
