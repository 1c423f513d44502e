/*
 * Robolectric tests of MainActivity's home tab. The tab is a vertical RecyclerView whose rows each
 * hold a horizontal RecyclerView of items. Most tests first dismiss the upgrade prompt with 暂不更新.
 * The helpers work together: item scrolls both lists to reach an item view, open clicks it and
 * returns the top screen, sent searches the request log by parameters, and last returns the latest
 * started intent. Several tests tap a login-gated entry while logged out, expect LoginActivity,
 * then call logIn and repeat the tap.
 */
package com.Valmetor.LMTram.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.HomeMCircleAdapter;
import com.Valmetor.LMTram.brand.BrandCommunityActivity;
import com.Valmetor.LMTram.brand.BrandDetailActivity;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.consult.ConsultServiceActivity;
import com.Valmetor.LMTram.data.DataMCirclePagePost;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.mine.MyGarageActivity;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.Valmetor.LMTram.search.SearchResultActivity;
import com.Valmetor.LMTram.service.ServiceActivity;
import com.Valmetor.LMTram.service.VehicleDetectionActivity;
import com.Valmetor.LMTram.tool.LoginTipEvent;
import com.Valmetor.LMTram.webview.OperationWebViewActivity;
import com.Valmetor.LMTram.webview.WebViewShareActivity;
import com.Valmetor.LMTram.webview.WholeModuleActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The item view at a position of one of the home's section rows (0 top modules ... 8 bottom). */
    static View item(AppDriver app, int row, int position) {
        // The outer list is scrolled to the row and settled so that its holder is bound. Then the
        // inner list is scrolled the same way. findViewHolderForAdapterPosition returns null for
        // an unbound position, so a row or item that is not laid out ends in a
        // NullPointerException.
        RecyclerView index = (RecyclerView) app.find("id:recyclerView");
        index.scrollToPosition(row);
        app.settle();
        RecyclerView section = index.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.home_page_app_module_view);
        section.scrollToPosition(position);
        app.settle();
        return section.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the stand-in got this request ("METHOD /path") with at least these parameters. */
    static boolean sent(AppDriver app, String request, String... params) {
        for (String line : app.backendRequests()) {
            // Log lines have the shape "METHOD /path {a=1, b=2}". For "POST /x {page=1,
            // keywords=y}" the substring after the request's length plus " {", up to the closing
            // brace, is "page=1, keywords=y". It is split on ", " and must contain every given
            // parameter. With no parameters, any line for that request matches.
            if (line.startsWith(request + " {") && Arrays.asList(line.substring(request.length() + 2, line.length() - 1)
                    .split(", ")).containsAll(Arrays.asList(params))) {
                return true;
            }
        }
        return false;
    }

    /** Taps the view and gives the screen on top then. */
    static Activity open(AppDriver app, View view) {
        view.performClick();
        return app.settle().current();
    }

    static Intent last(AppDriver app) {
        // An empty list of started intents makes get(-1) throw.
        List<Intent> started = app.started();
        return started.get(started.size() - 1);
    }

    @Test
    public void homeShowsItsSectionsAndPullToRefreshLoadsThemAgain() {
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新");
        assertTrue(app.texts(), app.texts().contains("活动专区\n") && app.texts().contains("特斯拉车友会\n"));
        app.scroll("recyclerView", 5);
        assertTrue(app.texts(), app.texts().contains("#电车生活#\n") && app.texts().contains("增值服务\n")
                && app.texts().contains("二手电车保值率榜单出炉\n"));
        app.scroll("recyclerView", 8);
        assertTrue(app.texts(), app.texts().contains("为你推荐\n") && app.texts().contains("首付6.84万\n")
                && app.texts().contains("门店认证\n"));
        int loads = app.backendRequests().size();
        ((SmartRefreshLayout) app.find("id:home_ui_refresh_layout")).autoRefresh();
        app.waitFor(2000);
        assertTrue(app.backendRequests().subList(loads, app.backendRequests().size()).contains("GET /appapi/home/index-data {}"));
    }

    @Test
    public void aFurtherPageOfPostsIsAnnouncedAsThatManyNewRows() {
        // The adapter starts with one post.
        HomeMCircleAdapter adapter = new HomeMCircleAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(new DataMCirclePagePost.DataDTO.ListDTO())));
        List<String> inserted = AppDriver.insertedRows(adapter);
        adapter.addData(Arrays.asList(new DataMCirclePagePost.DataDTO.ListDTO(),
                new DataMCirclePagePost.DataDTO.ListDTO(), new DataMCirclePagePost.DataDTO.ListDTO()));
        // Adding three posts must be announced as one insertion of 3 rows at position 1, which
        // insertedRows records as "1+3".
        assertEquals(List.of("1+3"), inserted);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFollowedAuthorStaysFollowedWhenThePostIsLikedSoTheNextTapUnfollows() {
        AppDriver.logIn("t1");
        // In the community feed under 车圈, the author is followed first and the post liked after.
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新").tap("车圈").tap("社区")
                .tap("id:click_follow").tap("id:post_like_tag");
        assertEquals("已关注", ((TextView) app.find("id:click_follow")).getText().toString());
        // Unfollowing goes through a confirmation, and its request names user 101.
        app.tap("id:click_follow").tap("id:sure");
        assertTrue(sent(app, "POST /appapi/user/cancel-follow-user", "follow_user_id=101"));
    }

    @Test
    public void topModulesOpenTheirScreensAndLoggedOutOnesAskForLogin() {
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新");
        assertEquals(LoginActivity.class, app.tap("我的车库").current().getClass());
        AppDriver.logIn("t1");
        assertEquals(MyGarageActivity.class, app.back().tap("我的车库").current().getClass());
        assertTrue(app.back().tap("购车资讯").current() instanceof ConsultServiceActivity);
        app.back();
        // The top modules are reached by position. Position 10 opens a web view whose jumpUrl ends
        // in the new-car activity path, and position 11 opens WholeModuleActivity.
        assertTrue(open(app, item(app, 0, 10)) instanceof OperationWebViewActivity);
        assertTrue(app.current().getIntent().getStringExtra("jumpUrl").endsWith("/h5/new-car-activity"));
        app.back();
        assertTrue(open(app, item(app, 0, 11)) instanceof WholeModuleActivity);
        app.back();
        // Position 8 only shows the in-development toast, while position 9 switches main_pager to
        // page 1 instead of opening a screen.
        open(app, item(app, 0, 8));
        assertEquals("正在开发中", app.toast());
        open(app, item(app, 0, 9));
        assertEquals(1, ((ViewPager) app.current().findViewById(R.id.main_pager)).getCurrentItem());
    }

    @Test
    public void sectionItemsAndTitlesOpenTheirScreens() {
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新");
        // Row 2 is the brand row, and its first item passes car_brand_id "11".
        assertEquals("11", open(app, item(app, 2, 0)).getIntent().getStringExtra("car_brand_id"));
        assertTrue(app.current() instanceof BrandDetailActivity);
        assertTrue(app.back().tap("特斯拉车友会").current() instanceof BrandCommunityActivity);
        assertEquals("101", open(app.back(), item(app, 3, 0)).getIntent().getStringExtra("homePagePostId"));
        assertEquals("3", app.back().tap("#电车生活#").current().getIntent().getStringExtra("topicId"));
        // The row 4 item is login-gated. Once logged in, the same tap passes the price.
        assertEquals(LoginActivity.class, open(app.back(), item(app, 4, 0)).getClass());
        AppDriver.logIn("t1");
        assertEquals("¥199", open(app.back(), item(app, 4, 0)).getIntent().getStringExtra("price"));
        assertTrue(app.current() instanceof VehicleDetectionActivity);
        assertTrue(app.back().tap("增值服务").current() instanceof ServiceActivity);
        // The 最新资讯 title is only reachable after scrolling the outer list to row 5.
        assertTrue(app.back().scroll("recyclerView", 5).tap("最新资讯").current() instanceof ConsultServiceActivity);
        assertEquals("201", open(app.back(), item(app, 7, 0)).getIntent().getStringExtra("id"));
        assertTrue(app.current() instanceof VehicleDetailsActivity);
        // Item 2 of the bottom row opens a web view with ifShowNav "1".
        assertTrue(open(app.back(), item(app, 8, 2)) instanceof OperationWebViewActivity);
        assertEquals("1", app.current().getIntent().getStringExtra("ifShowNav"));
    }

    @Test
    public void activityZoneSearchesItsKeywordsAndOpensItsCarAndPost() {
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新");
        // Items 1 to 3 of the activity zone act on their image. The first searches a keyword,
        // which sends car list page 1, the second opens car 201, and the third opens post 101.
        assertTrue(open(app, item(app, 1, 1).findViewById(R.id.activity_img)) instanceof SearchResultActivity);
        assertTrue(sent(app, "POST /appapi/car/list", "page=1", "keywords=宝马"));
        assertEquals("201", open(app.back(), item(app, 1, 2).findViewById(R.id.activity_img)).getIntent().getStringExtra("id"));
        assertTrue(open(app.back(), item(app, 1, 3).findViewById(R.id.activity_img)) instanceof PostDetailActivity);
        assertEquals("101", app.current().getIntent().getStringExtra("homePagePostId"));
        // Item 0 of row 5 opens a shareable web view on news article 31.
        assertTrue(open(app.back(), item(app, 5, 0)) instanceof WebViewShareActivity);
        assertTrue(app.current().getIntent().getStringExtra("jumpUrl").endsWith("/wap/info/detail?info_id=31"));
    }

    @Test
    public void upgradePromptShowsTheNotesAndItsButtonOpensTheStorePage() {
        AppDriver app = AppDriver.open(MainActivity.class);
        // The upgrade check sends client type 2 and version 1.0.0, and the version is stored in
        // the appVersionName preferences.
        assertTrue(sent(app, "GET /common/app-upgrade", "client_type=2", "client_version=1.0.0"));
        assertEquals("1.0.0", app.current().getSharedPreferences("appVersionName", Context.MODE_PRIVATE).getString("appVersion", ""));
        assertTrue(app.texts().contains("1. 首页新增意见反馈 2. 修复已知问题"));
        app.tap("立即更新");
        // 立即更新 starts an ACTION_VIEW intent for the store page and dismisses the prompt.
        assertEquals(Intent.ACTION_VIEW, last(app).getAction());
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=com.Valmetor.LMTram", last(app).getDataString());
        assertTrue(!app.texts().contains("立即更新"));
    }

    @Test
    public void quickFeedbackSendsAChipOrTheOtherTextAndAnEmptyTextIsRefused() {
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新");
        // The feedback chips sit in row 6. A chip tapped while logged out opens login.
        app.scroll("recyclerView", 6).tap("车源太少");
        assertEquals(LoginActivity.class, app.current().getClass());
        app.back();
        AppDriver.logIn("t1");
        app.tap("车源太少");
        // A chip sends its own mapped category with its text as content, and empty img_url and
        // phone.
        assertTrue(sent(app, "POST /appapi/user/feedback", "category=车源问题", "content=车源太少", "img_url=", "phone="));
        assertEquals("感谢你的反馈", app.toast());
        // 其他 needs typed text. Submitting it empty is refused with a toast.
        app.tap("其他").tap("提交");
        assertEquals("请填写反馈内容", app.toast());
        app.tap("其他").type("edit_feedback", "希望多些新能源车源").tap("提交");
        assertTrue(sent(app, "POST /appapi/user/feedback", "category=其他", "content=希望多些新能源车源"));
        assertEquals("感谢你的反馈", app.toast());
    }

    @Test
    public void customerServiceListsItsEntriesAndDialsThePlatformNumber() {
        // The customer-service icon loads the service list.
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新").tap("id:online_customer_img");
        assertTrue(app.backendRequests().contains("GET /appapi/customer-service/list {}"));
        assertTrue(app.texts(), app.texts().contains("推荐客服\n") && app.texts().contains("投诉建议\n"));
        // 售后服务 fetches the platform number and starts a dial intent with it. The sheet then
        // closes, so the entry is no longer found.
        app.tap("售后服务");
        assertTrue(app.backendRequests().contains("GET /common/get-platform-customer-service {}"));
        assertEquals(Intent.ACTION_DIAL, last(app).getAction());
        assertEquals("tel:400-800-1234", last(app).getDataString());
        assertEquals("因系统升级，在线聊天功能暂时无法使用", app.toast());
        assertNull(app.find("售后服务"));
    }

    @Test
    public void loginTipOpensLoginAndFollowsTheLoginEvents() {
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新").tap("去登录");
        assertEquals(LoginActivity.class, app.current().getClass());
        app.back();
        // LoginTipEvent with 2 hides the login tip, and with 3 shows it again.
        EventBus.getDefault().post(new LoginTipEvent(2));
        assertNull(app.find("去登录"));
        EventBus.getDefault().post(new LoginTipEvent(3));
        assertTrue(app.find("去登录").isShown());
    }
}
