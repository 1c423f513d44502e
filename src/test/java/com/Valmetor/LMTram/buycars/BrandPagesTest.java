/*
 * Robolectric tests that drive the brand detail and brand community screens through AppDriver.
 * They check what appears on screen and the request strings recorded by app.backendRequests().
 * Each test opens a screen by Intent with a brand or community id extra, then taps by visible text
 * or by an "id:" name. It asserts on the current activity, its intent extras, toasts and the
 * requests sent. The helpers last and around point assertions at the newest request for a path and
 * at the list or refresh container that holds a tapped row.
 */
package com.Valmetor.LMTram.buycars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.brand.BrandCommunityActivity;
import com.Valmetor.LMTram.brand.BrandDetailActivity;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.search.SearchResultActivity;
import com.Valmetor.LMTram.upload.UpLoadActivity;
import com.Valmetor.LMTram.webview.OperationWebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrandPagesTest {

    /**
     * Returns the newest recorded request whose text contains path, scanning every request and
     * keeping the last match, or null when none matches, which the follow test relies on to prove
     * no feedback was sent; e.g. after list requests with page=1 then page=2, it returns the
     * page=2 one.
     */
    private static String last(AppDriver app, String path) {
        String found = null;
        for (String request : app.backendRequests()) {
            if (request.contains(path)) {
                found = request;
            }
        }
        return found;
    }

    /** The nearest view of that type that holds the view. */
    private static <T> T around(View view, Class<T> type) {
        // Climbs parents until one is an instance of type, so the caller must pass a view that
        // sits inside such an ancestor, as the activity rows sit inside their RecyclerView and
        // SmartRefreshLayout.
        while (!type.isInstance(view)) {
            view = (View) view.getParent();
        }
        return type.cast(view);
    }

    /**
     * Opens the community screen for id "5"; the tests that use it expect the detail, follow and
     * cancel-follow requests to carry that same id.
     */
    private static AppDriver community() {
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), BrandCommunityActivity.class)
                .putExtra("car_brand_community_id", "5"));
    }

    @Test
    public void aBrandPageShowsItsHeaderSeriesAndCarsPagedAndLeadsToItsCommunity() {
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), BrandDetailActivity.class)
                .putExtra("car_brand_id", "1").putExtra("car_brand_name", "特斯拉"));
        assertTrue(app.backendRequests().contains("GET /appapi/car/brand-detail {car_brand_id=1}"));
        assertTrue(last(app, "/appapi/car/brand-car-list").contains("page=1"));
        assertTrue(app.texts(), app.texts().contains("特斯拉车友圈") && app.texts().contains("Model Y")
                && app.texts().contains("特斯拉 Model 3 2021款 标准续航后驱升级版"));
        app.tap("Model Y");
        // Tapping a series chip refilters the car list, so the newest list request must carry that
        // series' car_system_id.
        assertTrue(last(app, "/appapi/car/brand-car-list"), last(app, "/appapi/car/brand-car-list").contains("car_system_id=12"));
        SmartRefreshLayout refresh = (SmartRefreshLayout) app.find("id:home_ui_refresh_layout");
        // The insert record is taken from the adapter before the load-more, so it holds only
        // inserts the pull causes; one entry shows page 2 was added as a single batch rather than
        // the list being reloaded.
        List<String> inserted = AppDriver.insertedRows(((RecyclerView) app.find("id:recyclerView")).getAdapter());
        assertTrue(app.pull(refresh::autoLoadMore, "/appapi/car/brand-car-list").contains("page=2"));
        assertEquals(List.of("2+2"), inserted);
        app.tap("特斯拉 Model 3 2021款 标准续航后驱升级版");
        assertTrue(app.current() instanceof VehicleDetailsActivity);
        // back() returns the driver, so the community link is tapped on the brand page it returns
        // to.
        app.back().tap("特斯拉车友圈");
        assertTrue(app.current() instanceof BrandCommunityActivity);
        assertTrue(app.backendRequests().contains("GET /appapi/brand-community/detail {car_brand_community_id=5}"));
    }

    @Test
    public void aCommunityShowsPostsNewsAndActivities() {
        AppDriver app = community();
        String texts = app.texts();
        assertTrue(texts, texts.contains("特斯拉车友圈") && texts.contains("Model 3 一年用车小结") && texts.contains("冬季续航实测"));
        app.tap("资讯");
        assertEquals(1, ((ViewPager) app.find("id:view_pager")).getCurrentItem());
        assertTrue(app.texts().contains("特斯拉发布新版自动泊车"));
        app.tap("活动");
        assertTrue(app.texts(), app.texts().contains("春季试驾会"));
        // Each activity row's title and its tv_day field share a parent, so getParent gives the
        // row; differing tv_day texts show each row fills its countdown from its own data.
        View drive = (View) app.find("春季试驾会").getParent();
        View fair = (View) app.find("特斯拉购车节").getParent();
        assertNotEquals(((TextView) drive.findViewById(com.Valmetor.LMTram.R.id.tv_day)).getText().toString(),
                ((TextView) fair.findViewById(com.Valmetor.LMTram.R.id.tv_day)).getText().toString());
        app.tap("id:activity_img");
        assertTrue(app.current() instanceof OperationWebViewActivity);
        assertTrue(app.current().getIntent().getStringExtra("jumpUrl").endsWith("/h5/activity/test-drive"));
        app.back();
        // The car-offer row's image opens vehicle details with id "101", while the purchase-fair
        // row's image opens a search with the brand as keyword, so the image tap routes by the
        // kind of activity.
        View car = app.find("车主专享：Model 3 限时特惠");
        ((View) car.getParent()).findViewById(com.Valmetor.LMTram.R.id.activity_img).performClick();
        app.settle();
        assertTrue(app.current() instanceof VehicleDetailsActivity);
        assertEquals("101", app.current().getIntent().getStringExtra("id"));
        app.back();
        View search = app.find("特斯拉购车节");
        ((View) search.getParent()).findViewById(com.Valmetor.LMTram.R.id.activity_img).performClick();
        app.settle();
        assertTrue(app.current() instanceof SearchResultActivity);
        assertTrue(last(app, "/appapi/car/list"), last(app, "/appapi/car/list").contains("keywords=特斯拉"));
        View zone = app.back().find("春季试驾会");
        List<String> inserted = AppDriver.insertedRows(around(zone, RecyclerView.class).getAdapter());
        // Loading more activities must request page 2 of brand-community/info and insert its rows
        // in one batch.
        assertTrue(app.pull(around(zone, SmartRefreshLayout.class)::autoLoadMore, "/appapi/brand-community/info").contains("page=2"));
        assertEquals(List.of("3+2"), inserted);
    }

    @Test
    public void activityCountdownsStopOnARefreshAndWhenTheScreenCloses() {
        AppDriver app = community();
        app.tap("活动");
        View zone = app.find("春季试驾会");
        TextView second = ((View) zone.getParent()).findViewById(com.Valmetor.LMTram.R.id.tv_second);
        // Refreshes while countdowns run; the TextView captured before the refresh must show the
        // same text 2000 ms later, so the old timer no longer updates it.
        app.pull(around(zone, SmartRefreshLayout.class)::autoRefresh, "/appapi/brand-community/info");
        String shown = second.getText().toString();
        app.waitFor(2000);
        assertEquals(shown, second.getText().toString());
        // Refetches the row from the refreshed list; its countdown text must also stay frozen once
        // back() closes the screen.
        second = ((View) app.find("春季试驾会").getParent()).findViewById(com.Valmetor.LMTram.R.id.tv_second);
        shown = second.getText().toString();
        app.back().waitFor(2000);
        assertEquals(shown, second.getText().toString());
    }

    @Test
    public void followingAsksForInterestsFirstAndUnfollowingAsksToConfirm() {
        AppDriver app = community();
        // Following while signed out opens login instead of sending a request.
        app.tap("id:community_follow");
        assertTrue(app.current() instanceof LoginActivity);
        AppDriver.logIn("t1");
        app.back().tap("id:community_follow");
        // Confirming with no interests picked sends no feedback request; picking two then
        // confirming sends them comma-joined in tap order and then posts the follow.
        app.tap("确定");
        assertTrue(last(app, "/appapi/user/feedback") == null);
        app.tap("续航耗电").tap("保养建议").tap("确定");
        assertTrue(last(app, "/appapi/user/feedback"), last(app, "/appapi/user/feedback").contains("category=续航耗电,保养建议"));
        assertEquals("POST /appapi/brand-community/follow {car_brand_community_id=5}", last(app, "/brand-community/follow"));
        assertEquals("关注成功", app.toast());
        assertTrue(app.texts().contains("已关注"));
        // Unfollowing shows a confirmation whose sure button must be tapped before cancel-follow
        // is posted.
        app.tap("id:community_follow").tap("id:sure");
        assertEquals("POST /appapi/brand-community/cancel-follow {car_brand_community_id=5}", last(app, "/brand-community/cancel-follow"));
        assertEquals("取消关注成功", app.toast());
    }

    @Test
    public void postsAreLikedAndTheirAuthorsFollowedAndPublishingOpensTheEditor() {
        // Signs in before opening the screen so the like and follow taps act at once instead of
        // opening login.
        AppDriver.logIn("t1");
        AppDriver app = community();
        app.tap("id:post_like_tag");
        // The failure message prints the newest community request, while the check itself reads
        // the newest do-like request.
        assertTrue(last(app, "/community/"), last(app, "/appapi/community/do-like").contains("post_id=301"));
        assertTrue(app.texts().contains("13"));
        app.tap("id:click_follow");
        // Following a post's author first checks black-info for that user id and then sends
        // follow-user with the same id.
        assertTrue(last(app, "check-user-black-info").contains("opposite_user_id=4001"));
        assertTrue(last(app, "/appapi/user/follow-user").contains("follow_user_id=4001"));
        // Publishing a video opens the upload editor with the type extra "2".
        app.tap("发布").tap("发布视频");
        assertTrue(app.current() instanceof UpLoadActivity);
        assertEquals("2", app.current().getIntent().getStringExtra("type"));
    }
}
