/*
 * Covers publishing a video post from the main screen. A gallery clip is handed straight to the
 * picture selector's result callback, the text is typed and the post is released. Overlay
 * permission is then granted through the settings result, and the test waits for the video upload
 * and the create-post request. Finally it checks that the floating upload strip reports success
 * and that tapping the strip opens the new post's detail page.
 */
package com.Valmetor.LMTram.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PublishVideoTest {

    /** A 30-second clip in the phone's gallery. */
    private static LocalMedia clip() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "drive.mp4");
        // The clip's content is 256 KiB of zero bytes. Only the metadata registered below for the
        // same path makes it readable as a 30000 ms video with a frame at time 1, enough for the
        // duration and cover reads.
        Files.write(file.toPath(), new byte[256 * 1024]);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 1, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setWidth(1280);
        media.setHeight(720);
        return media;
    }

    /** The requests from index since on, once one of them starts so (uploads run off the main thread). */
    private static List<String> waitForRequest(AppDriver app, int since, String start) {
        for (int i = 0; i < 200 && app.backendRequests().subList(since, app.backendRequests().size()).stream().noneMatch(r -> r.startsWith(start)); i++) {
            app.waitFor(50);
        }
        return app.backendRequests().subList(since, app.backendRequests().size());
    }

    @Test
    public void aPickedVideoIsProcessedUploadedAndPosted() throws Exception {
        // Main screens of earlier tests in this JVM stay subscribed to the app's event bus; start
        // from a fresh bus, as a new app process does, so that this test's main screen takes the
        // video post.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Clearing the static default instance makes the next EventBus.getDefault() build a new
        // bus that holds no stale subscribers.
        bus.set(null, null);
        AppDriver.logIn("t1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver app = AppDriver.open(MainActivity.class).tap("车圈").tap("id:m_edit").tap("发视频");
        // The start index is taken once the main screen is open, so the video upload and post
        // requests fall after it.
        int since = app.backendRequests().size();
        // The one-second wait lets the video editor finish starting before the photo tag opens the
        // gallery.
        app.waitFor(1000).tap("id:tag_photo");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(clip());
        // The gallery hands the clip back and closes, as PictureSelector does on confirming.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Finishing the gallery screen leaves the video editor as the current activity.
        app.current().finish();
        app.settle().type("upload_content", "周末去千岛湖的路上").tap("发布").tap("不同步").tap("id:tv_release");

        // The settings shadow reports the overlay permission as granted, then the settings
        // screen's result is delivered, so the app goes on as if the user had come back after
        // allowing it.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.current()).receiveResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + RuntimeEnvironment.getApplication().getPackageName())), Activity.RESULT_OK, null);
        // This wait allows 200 polls at 50 ms, about ten seconds, twice the picture tests' limit,
        // for processing and uploading the clip.
        List<String> log = waitForRequest(app.settle(), since, "POST /appapi/community/create-post");
        String post = log.stream().filter(r -> r.startsWith("POST /appapi/community/create-post")).findFirst().get();
        // A request under "/carforum-hz/videos/" whose text contains "uploads" must have been sent
        // for the clip itself.
        assertTrue(log.toString(), log.stream().anyMatch(r -> r.startsWith("POST /carforum-hz/videos/") && r.contains("uploads")));
        assertTrue(post, post.contains("content=周末去千岛湖的路上") && post.contains("type=2")
                && post.contains("video_url=https://media.carforum.example/videos/") && post.contains("cover_img="));
        // The upload strip floats over the app in its own window.
        View strip = AppDriver.windows().stream().filter(root -> root.findViewById(R.id.tv_content) != null)
                .findFirst().get().findViewById(R.id.video_upload_layout);
        assertEquals("发布成功", ((TextView) strip.findViewById(R.id.tv_content)).getText().toString());
        // Clicking the strip must open the post detail for the post just created, passed as
        // homePagePostId.
        strip.performClick();
        app.settle();
        assertTrue(app.current() instanceof PostDetailActivity);
        assertEquals("9001", app.current().getIntent().getStringExtra("homePagePostId"));
    }
}
