/*
 * Checks the Mine tab of MainActivity: what it shows logged out and logged in, where each header
 * item and module row leads, and that it fetches the user again on request. Navigation is by
 * AppDriver taps, and each tap is followed by back() so the next one starts from the tab again.
 * AppDriver.logIn seeds a session token so that screens open as a logged-in user. EventBus posts
 * take the place of other screens telling this one to switch tabs or reload.
 */
package com.Valmetor.LMTram.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.buycar.MyReportActivity;
import com.Valmetor.LMTram.carrental.HireCarOrderActivity;
import com.Valmetor.LMTram.carrental.MyCarRentalActivity;
import com.Valmetor.LMTram.coffee.CoffeeCouponActivity;
import com.Valmetor.LMTram.eventbus.EventRenewUIMyPageFragment;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.myorder.OrderActivity;
import com.Valmetor.LMTram.personalhomepage.FollowUserPageActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.sellcars.MySellCarsActivity;
import com.Valmetor.LMTram.sellcars.StoreCertifyActivity;
import com.Valmetor.LMTram.tool.HomeTabEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    @Test
    public void loggedOutTheMinePageOffersLoginAndAfterTheLoginShowsTheUser() {
        AppDriver app = AppDriver.open(MainActivity.class).tap("我的");
        // The message argument prints every visible text when the check fails, showing what the
        // page did render.
        assertTrue(app.texts(), app.texts().contains("立即登录") && app.texts().contains("我的车库"));
        // Logged out, a module row leads to login rather than to its own screen.
        app.tap("我的车库");
        assertTrue(app.current() instanceof LoginActivity);
        // About us is reachable without a login.
        app.back().tap("关于我们");
        assertTrue(app.current() instanceof AboutActivity);
        app.back().tap("立即登录").type("edit_login_account", "18800001234").type("edit_login_password", "123456")
                .tap("id:login_check").tap("登录");
        // A login started from the tab returns to MainActivity instead of finishing every screen.
        assertTrue(app.current() instanceof MainActivity);
        // Both the greeting and the number come from the profile fetched at login; the greeting
        // uses the full-width comma the page renders.
        assertTrue(app.texts(), app.texts().contains("Hi， 狸猫车友") && app.texts().contains("34"));
    }

    @Test
    public void theHeaderAndEachModuleOpenTheirScreens() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class);
        // Posting the tab switch reaches the Mine tab through the event MainActivity listens to,
        // rather than through a tap on its label.
        EventBus.getDefault().post(new HomeTabEvent(5));
        // settle() lets the switch run; tapping id:no_upgrade dismisses what appeared, so the
        // following taps reach the tab.
        app.settle().tap("id:no_upgrade");
        assertTrue(app.texts(), app.texts().contains("Hi， 狸猫车友"));
        // Each pair is a tap target and the activity class it must open; 关注 and 粉丝 lead to the
        // same screen, as do 收藏 and 我的收藏.
        Object[][] targets = {{"id:my_setting", SettingActivity.class}, {"关注", FollowWithInterestActivity.class},
                {"粉丝", FollowWithInterestActivity.class}, {"收藏", CollectionActivity.class}, {"帖子", MyPostActivity.class},
                {"id:user_profile_pic", PersonalHomePageActivity.class}, {"我的车库", MyGarageActivity.class},
                {"我的收藏", CollectionActivity.class}, {"我的订单", OrderActivity.class}, {"我的卖车", MySellCarsActivity.class},
                {"我的报告", MyReportActivity.class}, {"租车订单", HireCarOrderActivity.class}, {"我的租车", MyCarRentalActivity.class},
                {"咖啡券", CoffeeCouponActivity.class}, {"我的社交", MyMCircleActivity.class}, {"好友圈", FriendsCircleActivity.class},
                {"我的好友", FollowUserPageActivity.class}, {"商家认证", StoreCertifyActivity.class},
                {"意见反馈", ProblemFeedbackActivity.class}, {"关于我们", AboutActivity.class}};
        for (Object[] target : targets) {
            Activity opened = app.tap((String) target[0]).current();
            // The tap target is the assert message, so a failure names the row that went wrong.
            assertEquals((String) target[0], target[1], opened.getClass());
            // Going back after each row keeps every tap starting from the tab.
            app.back();
        }
        assertTrue(app.current() instanceof MainActivity);
        app.tap("id:customer_service");
        // Customer service is refused with a toast rather than opening a chat screen.
        assertEquals("因系统升级，在线聊天功能暂时无法使用", app.toast());
    }

    @Test
    public void theMinePageReloadsTheUserWhenAskedTo() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class).tap("我的");
        // A count rather than a yes or no, because the tab already fetched the user once on
        // opening; only a larger count proves a reload.
        long before = Steps.count(app, "GET /appapi/user/user-info");
        EventBus.getDefault().post(new EventRenewUIMyPageFragment(true));
        // settle() runs the reload the event asked for before counting again.
        app.settle();
        assertTrue(Steps.count(app, "GET /appapi/user/user-info") > before);
    }
}
