/*
 * Robolectric tests of the Mine page's list screens: follows and fans, collected cars, posts and
 * rental cars, my posts, and the liked and received lists. Each test opens a screen through
 * AppDriver with the session that loggedIn prepares. It drives the screen by tapping visible texts
 * or "id:" view names. It then checks the requests recorded for the backend, the toast, the
 * activity now in front, or the extras that opened it. Some tests scroll or rebind RecyclerView
 * rows to check that a reused row keeps nothing from the item it showed before.
 */
package com.Valmetor.LMTram.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.buycar.tool.CarPkActivity;
import com.Valmetor.LMTram.carrental.CarRentalDetailsActivity;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Runs before every test. Besides AppDriver.logIn, it stores id 100 in the UserInformation
     * preferences, and commit writes it synchronously so it is in place before the first activity
     * is created.
     */
    @Before
    public void loggedIn() {
        AppDriver.logIn("t1");
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).edit().putString("id", "100").commit();
    }

    /**
     * Opens FollowWithInterestActivity with the given "type" extra. The tests use "2" for the list
     * showing 已关注 buttons (follows) and "1" for the list showing 回关 (fans).
     */
    private static AppDriver follows(String type) {
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), FollowWithInterestActivity.class).putExtra("type", type));
    }

    @Test
    public void followsCanBeDroppedAndFansFollowedBack() {
        // The wait lets the list's response arrive before its row texts are read.
        AppDriver app = follows("2").waitFor(1000);
        assertTrue(app.texts(), app.texts().contains("充电小能手"));
        // Unfollowing asks for confirmation, so the dialog's sure button must be tapped before the
        // cancel request goes out.
        app.tap("已关注").tap("id:sure");
        assertTrue(Steps.sent(app, "POST /appapi/user/cancel-follow-user", "follow_user_id=2101"));
        // On the fans list, 回关 follows fan 2103 back; the later 已互关 tap on the same list is
        // expected to cancel the follow of user 2101.
        app = follows("1").waitFor(1000).tap("回关");
        assertTrue(Steps.sent(app, "POST /appapi/user/follow-user", "follow_user_id=2103"));
        app.tap("已互关").tap("id:sure");
        assertTrue(Steps.sent(app, "POST /appapi/user/cancel-follow-user", "follow_user_id=2101"));
    }

    @Test
    public void collectedCarsOpenUncollectAndCompare() {
        AppDriver app = AppDriver.open(CollectionActivity.class);
        assertTrue(app.texts(), app.texts().contains("比亚迪 汉EV 2022款 创世版"));
        app.tap("特斯拉 Model 3 2021款 标准续航");
        // A sold car does not open its detail; only the toast explains why.
        assertEquals("该车辆已出售，无法进入详情", app.toast());
        app.tap("狸猫 LM5 2023款 长续航版");
        assertTrue(app.current() instanceof VehicleDetailsActivity);
        // The detail screen receives the collected car's id, 501, as its "id" extra.
        assertEquals("501", app.current().getIntent().getStringExtra("id"));
        app.back().tap("取消收藏");
        // Uncollecting a car sends type=1, while the rental tab's uncollect sends type=3.
        assertTrue(Steps.sent(app, "GET /appapi/user/cancel-collect", "data_id=501", "type=1"));
        app.tap("id:pk_img_layout").tap("对比").tap("开始对比");
        // With a single car picked, starting the comparison is refused with this toast; after the
        // next 对比 tap, CarPkActivity receives the ids 501 and 502 in that order.
        assertEquals("请选择至少2辆对比车辆哦", app.toast());
        app.tap("对比").tap("开始对比");
        assertTrue(app.current() instanceof CarPkActivity);
        assertEquals(Arrays.asList("501", "502"), app.current().getIntent().getStringArrayListExtra("car_pk_list"));
    }

    @Test
    public void collectedPostsAndRentalCars() {
        // Scrolling to position 1 brings the second post into view, so both titles are among the
        // texts.
        AppDriver app = AppDriver.open(CollectionActivity.class).tap("帖子").scroll("recyclerView", 1);
        assertTrue(app.texts(), app.texts().contains("LM5 提车一个月感受") && app.texts().contains("充电桩安装经验"));
        app.tap("id:post_title_layout");
        assertTrue(app.current() instanceof PostDetailActivity);
        app.back().tap("租车");
        assertTrue(app.texts(), app.texts().contains("租金：299元/天"));
        app.tap("狸猫 LM5 长续航版");
        assertTrue(app.current() instanceof CarRentalDetailsActivity);
        app.back().tap("取消收藏");
        assertTrue(Steps.sent(app, "GET /appapi/user/cancel-collect", "data_id=601", "type=3"));
    }

    /** Taps 取消收藏 in the shown list's row at that position. */
    private static AppDriver uncollect(AppDriver app, int row) {
        ((RecyclerView) app.find("id:recyclerView")).getChildAt(row).findViewById(R.id.tv_cancel_collect).performClick();
        // The click is made on the row's own view, so settling afterwards lets the caller read the
        // toast and overlay as they stand once the click's work is done.
        return app.settle();
    }

    @Test
    public void anUncollectTheServerRefusesShowsItsReasonAndTakesTheLoadingDown() {
        // Row 1's uncollect is refused by the server; its message must appear as the toast and the
        // loading overlay must be gone.
        AppDriver app = uncollect(AppDriver.open(CollectionActivity.class), 1);
        assertEquals("该车辆已不在收藏中", app.toast());
        assertNull(app.find("id:loading_layout"));
    }

    @Test
    public void aRentalUncollectTheServerRefusesShowsItsReasonAndTakesTheLoadingDown() {
        AppDriver app = uncollect(AppDriver.open(CollectionActivity.class).tap("租车"), 1);
        assertEquals("该车辆已不在收藏中", app.toast());
        assertNull(app.find("id:loading_layout"));
    }

    @Test
    public void aCollectedPostsAuthorStaysFollowedWhenThePostIsLikedSoTheNextTapUnfollows() {
        // Following a collected post's author and then liking the post must leave the button at
        // 已关注, so the next tap on it unfollows rather than follows again.
        AppDriver app = AppDriver.open(CollectionActivity.class).tap("帖子").tap("id:click_follow").tap("id:post_like_tag");
        assertEquals("已关注", ((TextView) app.find("id:click_follow")).getText().toString());
        app.tap("id:click_follow").tap("id:sure");
        assertTrue(Steps.sent(app, "POST /appapi/user/cancel-follow-user", "follow_user_id=2101"));
    }

    @Test
    public void myPostsAreLikedAndDeleted() {
        AppDriver app = AppDriver.open(MyPostActivity.class);
        assertTrue(app.texts(), app.texts().contains("新车贴膜选哪家") && app.texts().contains("提车前来报个到"));
        // The same like icon toggles: the first tap sends do-like for post 603 and the second
        // sends cancel-like.
        app.tap("id:post_like_tag");
        assertTrue(Steps.sent(app, "POST /appapi/community/do-like", "post_id=603"));
        app.tap("id:post_like_tag");
        assertTrue(Steps.sent(app, "POST /appapi/community/cancel-like", "post_id=603"));
        // Deleting goes through the more menu, its delete item and a confirm button before
        // del-post is sent.
        app.tap("id:more_action").tap("id:post_del").tap("id:sure_save");
        assertTrue(Steps.sent(app, "POST /appapi/community/del-post", "post_id=603"));
        assertEquals("删除成功", app.toast());
    }

    @Test
    public void aReusedRowOfMyPostsHidesTheCertifiedMarkForAPostWithoutIt() {
        RecyclerView list = (RecyclerView) AppDriver.open(MyPostActivity.class).find("id:recyclerView");
        // The row that AppDriver.reusedRow returns for positions 0 and 1 must have user_is_certify
        // GONE, so a view that showed the mark does not keep it for a post without one.
        assertEquals(View.GONE, AppDriver.reusedRow(list, 0, 1).findViewById(R.id.user_is_certify).getVisibility());
    }

    @Test
    public void socialListsOpenThePosts() {
        AppDriver app = AppDriver.open(MyMCircleActivity.class).tap("我赞过的").scroll("recyclerView", 1);
        assertTrue(app.texts(), app.texts().contains("LM5 提车一个月感受") && app.texts().contains("高速能耗实测"));
        app.tap("id:post_title_layout");
        // Posts open by the "homePagePostId" extra, 801 for the first liked post.
        assertEquals("801", app.current().getIntent().getStringExtra("homePagePostId"));
        app.back().back().tap("收到的赞");
        assertTrue(app.texts(), app.texts().contains("电车老王"));
        // In received likes, tapping the liker's name opens the liked post, 603.
        app.tap("电车老王");
        assertEquals("603", app.current().getIntent().getStringExtra("homePagePostId"));
        app.back().back().tap("收到的评论");
        assertTrue(app.texts(), app.texts().contains("工作日晚上去人少"));
    }

    @Test
    public void collectedRentalCarsLoadTheirNextPageAndAReusedRowShowsAnAvailableCarAsAvailable() {
        AppDriver app = AppDriver.open(CollectionActivity.class).tap("租车").waitFor(1000);
        RecyclerView list = (RecyclerView) app.find("id:recyclerView");
        // The recorder is attached before the load-more so it catches the insertion; exactly one,
        // reported as "2+6", is expected instead of a full reload.
        List<String> inserted = AppDriver.insertedRows(list.getAdapter());
        ((SmartRefreshLayout) app.find("id:home_ui_refresh_layout")).autoLoadMore();
        app.waitFor(1000);
        assertEquals(List.of("2+6"), inserted);
        // Row by row, as a swipe goes, so rows that left the top are reused below.
        for (int position = 3; position < 8; position++) {
            app.scroll("recyclerView", position);
        }
        // The Zeekr row must not keep 已出租 from a rented car shown earlier in the same view, and
        // its title must have the colour set for an available car.
        assertTrue(app.texts(), app.texts().contains("极氪 001 2023款 WE版"));
        assertFalse(app.texts(), app.texts().contains("已出租"));
        assertEquals(0xFF1B2123, ((TextView) app.find("极氪 001 2023款 WE版")).getCurrentTextColor());
    }
}
