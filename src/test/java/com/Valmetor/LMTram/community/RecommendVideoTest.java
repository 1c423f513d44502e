/*
 * Robolectric tests of the recommended video feed opened from MainActivity's 车圈 tab, most of them
 * logged in as "t1". They cover autoplay, the like and collect counters and the requests behind
 * them, sharing, the server refusing to delete the user's own video in both feed fragments, a
 * double tap while logged out, and one RecommendPlayFragment surviving activity recreation. The
 * helpers videoPage, shown and doubleTap open the feed, read a counter's text, and send a touch
 * double tap to the video surface.
 */
package com.Valmetor.LMTram.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataRecommendVideoList;
import com.Valmetor.LMTram.fragment.RecommendPlayFragment;
import com.Valmetor.LMTram.fragment.RecommendVideoFragment;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.video.view.SampleCoverVideo;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecommendVideoTest {

    private static AppDriver videoPage() {
        AppDriver.logIn("t1");
        // The tab is tapped by its label, and its first video starts playing, which the first test
        // checks.
        return AppDriver.open(MainActivity.class).tap("车圈");
    }

    private static String shown(AppDriver app, String id) {
        return ((TextView) app.find("id:" + id)).getText().toString();
    }

    /** Two taps on the video's surface within the double-tap time. */
    private static void doubleTap(AppDriver app) {
        View surface = app.find("id:surface_container");
        // All four events share the down time t and use offsets of 0, 50, 150 and 200 ms. The
        // second press comes 150 ms after the first, inside the platform's double-tap timeout.
        long t = SystemClock.uptimeMillis();
        long[][] taps = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_UP, 50}, {MotionEvent.ACTION_DOWN, 150}, {MotionEvent.ACTION_UP, 200}};
        for (long[] tap : taps) {
            // Each event hits the surface at 100,100 with no meta state, and it is recycled after
            // dispatch because obtain draws from a pool.
            MotionEvent event = MotionEvent.obtain(t, t + tap[1], (int) tap[0], 100, 100, 0);
            surface.dispatchTouchEvent(event);
            event.recycle();
        }
        app.settle();
    }

    @Test
    public void firstVideoPlaysAndLikeCollectAndDoubleTapReachTheBackend() {
        AppDriver app = videoPage();
        SampleCoverVideo video = app.current().findViewById(R.id.recommend_video);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, video.getCurrentState());
        assertTrue(app.texts(), app.texts().contains("周末自驾去千岛湖，一路风景太美了"));

        app.tap("id:video_like");
        // Liking raises the count from 128 to 129, and a second tap cancels it back to 128.
        assertEquals("129", shown(app, "video_like_num"));
        app.tap("id:video_like");
        assertEquals("128", shown(app, "video_like_num"));
        doubleTap(app);
        // The double tap happens while the video is not liked, so it likes again and the count
        // returns to 129.
        assertEquals("129", shown(app, "video_like_num"));
        app.tap("id:video_collect");
        assertEquals("1", shown(app, "video_collect_num"));
        app.tap("id:video_collect");
        // When the collect count drops back to zero, the label text is shown instead of a number.
        assertEquals("收藏", shown(app, "video_collect_num"));

        String log = app.backendRequests().toString();
        // The three like calls must appear adjacent and in this order, which shows that the double
        // tap sent do-like rather than a cancel.
        assertTrue(log, log.contains("POST /appapi/community/do-like {post_id=501}, POST /appapi/community/cancel-like {post_id=501}, POST /appapi/community/do-like {post_id=501}"));
        assertTrue(log, log.contains("GET /appapi/user/collect {data_id=501, type=2}"));
        assertTrue(log, log.contains("GET /appapi/user/cancel-collect {data_id=501, type=2}"));
    }

    @Test
    public void shareToWeChatAsksForThePostsShareAndShowsTheSdksAnswer() {
        // The share sheet opens from video_share, and its friends entry sends the share-post
        // request before the share itself is attempted.
        AppDriver app = videoPage().tap("id:video_share").tap("id:we_chat_friends");
        assertTrue(app.backendRequests().toString(), app.backendRequests().contains("POST /appapi/community/share-post {post_id=501}"));
        // Under Robolectric the messaging app is not installed, so the share ends in this toast.
        assertEquals("您还没有安装微信", app.toast());
    }

    @Test
    public void theUsersOwnVideoOffersNoFollow() {
        AppDriver app = videoPage();
        View video = app.current().findViewById(R.id.recommend_video);
        // The loop climbs from the video view until its parent is a RecyclerView. That list is the
        // one paging the videos, so scrolling it and reading its holders works directly.
        while (!(video.getParent() instanceof RecyclerView)) {
            video = (View) video.getParent();
        }
        RecyclerView list = (RecyclerView) video.getParent();
        list.scrollToPosition(1);
        app.settle();
        // Position 1 is the user's own video, so its nickname is shown with an @ prefix and its
        // follow tag is hidden.
        View own = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("@我的车", ((TextView) own.findViewById(R.id.video_nick_name)).getText().toString());
        assertEquals(View.GONE, own.findViewById(R.id.video_follow_tag).getVisibility());
    }

    @Test
    public void aDeleteOfTheUsersOwnVideoThatTheServerRefusesShowsItsReasonAndKeepsTheVideo() {
        AppDriver app = videoPage().scroll("recyclerView", 1);
        // On the user's own post the share sheet offers deletion, and sure_save confirms it. The
        // server refuses deleting post 502, so its message becomes the toast.
        app.tap("id:video_share").tap("id:post_del").tap("id:sure_save");
        assertTrue(app.backendRequests().contains("POST /appapi/community/del-post {post_id=502}"));
        assertEquals("帖子审核中，暂不能删除", app.toast());
        // Both videos are still in the list after the refusal.
        assertEquals(2, ((RecyclerView) app.find("id:recyclerView")).getAdapter().getItemCount());
    }

    @Test
    public void theSecondFeedShowsTheServersReasonWhenItRefusesADelete() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class);
        // The fragment is added by hand over the activity content. commitNow builds its view at
        // once, so the ViewPager2 can be reached right away.
        RecommendVideoFragment feed = new RecommendVideoFragment();
        ((FragmentActivity) app.current()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, feed).commitNow();
        app.settle();
        ((ViewPager2) feed.getView().findViewById(R.id.recyclerView)).setCurrentItem(1, false);
        app.settle().tap("id:video_share").tap("id:post_del").tap("id:sure_save");
        assertTrue(app.backendRequests().contains("POST /appapi/community/del-post {post_id=502}"));
        assertEquals("帖子审核中，暂不能删除", app.toast());
    }

    @Test
    public void aDoubleTapWhenLoggedOutAsksToLogInAndLikesNothing() {
        // The log length is read from the backend before the app opens, and no logIn call is made
        // in this test.
        int since = AppDriver.backend().requests().size();
        AppDriver app = AppDriver.open(MainActivity.class).tap("车圈");
        doubleTap(app);
        assertTrue(app.current() instanceof LoginActivity);
        String log = app.backendRequests().subList(since, app.backendRequests().size()).toString();
        assertFalse(log, log.contains("/appapi/community/do-like"));
    }

    @Test
    public void theSystemRecreatesAVideoPageWithTheScreen() throws Exception {
        AppDriver app = AppDriver.open(MainActivity.class);
        // The feed data is read from the stub answer file, with the path resolved against the
        // test's working directory.
        List<DataRecommendVideoList.DataDTO> videos = new Gson().fromJson(Files.readString(Paths.get(
                "stubs/answers/appapi/community/recommend-video-list.json")), DataRecommendVideoList.class).getData();
        ((FragmentActivity) app.current()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RecommendPlayFragment(videos, 1, app.current())).commitNow();
        // After recreate the fragment manager restores the page. Counting instances then shows it
        // came back exactly once, neither dropped nor added twice.
        app.current().recreate();
        app.settle();
        int pages = 0;
        for (Fragment fragment : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            pages += fragment instanceof RecommendPlayFragment ? 1 : 0;
        }
        assertEquals(1, pages);
    }
}
