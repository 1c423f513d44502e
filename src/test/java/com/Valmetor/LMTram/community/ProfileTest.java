/*
 * Tests for a user's profile page. An author's profile is reached from the community page, then
 * the test follows, unfollows, sets a remark, blocks and unblocks the author and opens a report,
 * checking toasts and backend requests. Further tests check paging of the author's posts and that
 * a reused post row clears pictures and certification. The last test changes the user's own
 * background from a gallery result and waits for the upload.
 */
package com.Valmetor.LMTram.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.friendsname.FriendsCommentNameActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.postdetail.ReportActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
public class ProfileTest {

    @Test
    public void anAuthorsProfileFollowUnfollowRemarkBlockUnblockAndReport() {
        AppDriver.logIn("t1");
        int since = AppDriver.backend().requests().size();
        // Tapping the author's name on a community post opens that author's profile.
        AppDriver app = AppDriver.open(MainActivity.class).tap("车圈").tap("社区").tap("张伟");
        assertTrue(app.current() instanceof PersonalHomePageActivity);
        String profile = app.texts();
        // Another user's profile shows "TA的车库" with the car count.
        assertTrue(profile, profile.contains("TA的车库·1") && profile.contains("理想") && profile.contains("千岛湖自驾路线分享"));

        app.tap("+ 关注");
        assertEquals("关注成功", app.toast());
        app.tap("id:topic_detail_more").tap("id:comment_name");
        assertTrue(app.current() instanceof FriendsCommentNameActivity);
        assertEquals("101", app.current().getIntent().getStringExtra("userId"));
        // back() leaves the remark screen; unfollowing then needs the confirm dialog.
        app.back().tap("id:topic_detail_more").tap("id:cancel_follow").tap("不再关注");
        assertEquals("取消关注成功", app.toast());
        app.tap("id:topic_detail_more").tap("id:blacklist_put_on").tap("确定");
        assertEquals("已放入黑名单", app.toast());
        app.tap("id:topic_detail_more").tap("id:blacklist_remove");
        assertEquals("移除成功", app.toast());
        app.tap("id:topic_detail_more").tap("id:post_report");
        assertTrue(app.current() instanceof ReportActivity);
        assertEquals("101", app.current().getIntent().getStringExtra("userId"));

        List<String> log = app.backendRequests().subList(since, app.backendRequests().size());
        // Each expected request must appear; their order is not checked.
        for (String request : new String[]{"GET /appapi/user/check-user-black-info {opposite_user_id=101}",
                "POST /appapi/user/follow-user {follow_user_id=101}", "POST /appapi/user/cancel-follow-user {follow_user_id=101}",
                "GET /appapi/user/add-black-user {black_user_id=101}", "GET /appapi/user/del-black-user {black_user_id=101}"}) {
            assertTrue(request + " in " + log, log.contains(request));
        }
    }

    @Test
    public void anAuthorsNextPageOfPostsShowsBelowTheFirst() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class).tap("车圈").tap("社区").tap("张伟").waitFor(1000);
        // insertedRows is attached before loading more, so it records the adapter's insert
        // notifications as "start+count" strings.
        List<String> inserted = AppDriver.insertedRows(((RecyclerView) app.find("id:m_circle_recycle_view")).getAdapter());
        ((SmartRefreshLayout) app.find("id:home_ui_refresh_layout")).autoLoadMore();
        app.waitFor(2000);
        String posts = app.texts();
        // Posts from both pages must be on screen at once.
        assertTrue(posts, posts.contains("千岛湖自驾路线分享") && posts.contains("理想L9冬季续航实测") && posts.contains("杭州周边露营地推荐"));
        // the list is told of both rows of the second page, at the end of the first
        assertEquals(List.of("2+2"), inserted);
    }

    @Test
    public void aReusedPostRowShowsThePicturesAndTheCertificationOfItsNewPost() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("userId", "4003")).waitFor(1000);
        RecyclerView list = (RecyclerView) app.find("id:m_circle_recycle_view");
        // one row bound in turn to the posts with four pictures (certified), none and two, as the list reuses it
        View row = AppDriver.reusedRow(list, 0, 2);
        // Neither the one-picture layout nor the certification mark may linger from the certified
        // post bound earlier.
        assertEquals(View.GONE, row.findViewById(R.id.one_img_layout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.user_is_certify).getVisibility());
        row = AppDriver.reusedRow(list, 0, 2, 1, 2);
        // After a further rebinding the picture grid must be shown again.
        assertEquals(View.VISIBLE, row.findViewById(R.id.post_img_layout).getVisibility());
    }

    @Test
    public void ownProfileBackgroundIsChangedFromTheGallery() throws IOException {
        AppDriver.logIn("t1");
        // Camera and storage permissions are granted up front, so picking a background is not held
        // up by permission requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("userId", "100"));
        // userId 100 is the user's own profile, shown as "我的车库" instead of another user's title.
        assertTrue(app.texts(), app.texts().contains("我的车库·1"));
        app.tap("id:topic_detail_more").tap("id:personal_change_bg");

        // A 60×40 PNG written to the cache gives the gallery result a real file to read.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sky.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers a result for the GET_CONTENT image request, as if the gallery returned the
        // file's URI.
        shadowOf(app.current()).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Polls up to 100 times at 50 ms, about 5 s, because the background request does not
        // follow the result at once.
        for (int i = 0; i < 100 && app.backendRequests().stream().noneMatch(r -> r.startsWith("POST /appapi/user/set-user-background-image")); i++) {
            app.waitFor(50);
        }
        assertTrue(app.backendRequests().stream().anyMatch(r -> r.startsWith("POST /appapi/user/set-user-background-image {background_image=http://127.0.0.1:")));
    }
}
