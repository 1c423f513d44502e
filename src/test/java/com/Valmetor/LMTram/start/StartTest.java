/*
 * Robolectric tests drive the app's start-up through AppDriver, acting like a user by tapping
 * visible texts or ids and asserting on the current activity, on-screen texts and started intents.
 * A first launch shows a consent dialog over the guide pager. Declining ends the app, while
 * agreeing and finishing the guide opens the main screen. Later launches request a start ad with a
 * countdown. Tests that need a returning user seed SharedPreferences through pref before
 * launching, so the splash picks its branch from that stored state.
 */
package com.Valmetor.LMTram.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.SplashActivity;
import com.Valmetor.LMTram.mine.PrivacyAgreementActivity;
import com.Valmetor.LMTram.mine.RegisterAgreementActivity;
import com.Valmetor.LMTram.tool.HomeTabEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.viewpager.widget.ViewPager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Writes one value into the named preferences file; Booleans go through putBoolean and any
     * other value is cast to String, so passing an Integer would throw ClassCastException.
     */
    private static void pref(String file, String key, Object value) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        // commit writes synchronously, so the value is already stored when the next launch reads
        // it.
        editor.commit();
    }

    @Test
    public void firstStartShowsPrivacyDialogOverGuideAndItsLinks() {
        // Nothing has been seeded here, so this is the first-start path, with the dialog links and
        // the guide both present.
        AppDriver app = AppDriver.launch();
        assertTrue(app.texts().contains("《注册协议》"));
        assertEquals(View.VISIBLE, app.find("id:guide_view").getVisibility());
        app.tap("《注册协议》");
        assertTrue(app.current() instanceof RegisterAgreementActivity);
        assertTrue(app.texts().contains("欢迎注册"));
        // Returning to the splash leaves the dialog up, so its second link can be tapped.
        app.back().tap("《隐私政策》");
        assertTrue(app.current() instanceof PrivacyAgreementActivity);
        assertTrue(app.texts().contains("依法保护您的个人信息"));
    }

    @Test
    public void notUsedEndsTheApp() {
        AppDriver app = AppDriver.launch().tap("暂不使用");
        assertNull(app.current());
    }

    @Test
    public void agreeingThenTheGuidesLastPageOpensMainAndLaterStartsShowTheAd() {
        // Scrolling the guide far enough brings up its final-page button; tapping it leads
        // straight to the main screen.
        AppDriver app = AppDriver.launch().tap("同意").scroll("guide_view", 4).tap("立即体验");
        assertTrue(app.current() instanceof MainActivity);

        // The second launch in the same test sees the state the first flow stored, so it takes the
        // ad branch instead of the dialog.
        AppDriver later = AppDriver.launch();
        assertTrue(later.backendRequests().toString(), later.backendRequests().contains("GET /common/get-start-ad {}"));
        assertEquals(View.VISIBLE, later.find("id:ad_img").getVisibility());
        assertTrue(later.texts().contains("5 跳过"));
        // At 3 s the label has moved on from its starting 5 while the splash is still shown; at 7
        // s in total the main screen must be open.
        later.waitFor(3000);
        assertTrue(later.texts(), later.current() instanceof SplashActivity && !later.texts().contains("5 跳过"));
        later.waitFor(4000);
        assertTrue(later.current() instanceof MainActivity);
    }

    @Test
    public void skipOrTapOnTheAdOpensMainAtOnce() {
        // Marking the app as already started skips the dialog, so both launches below land on the
        // ad screen.
        pref("isFirstStart", "isFirst", false);
        assertTrue(AppDriver.launch().tap("5 跳过").current() instanceof MainActivity);
        assertTrue(AppDriver.launch().tap("id:ad_img").current() instanceof MainActivity);
    }

    @Test
    public void backDuringTheCountdownOpensNoMainLater() {
        pref("isFirstStart", "isFirst", false);
        // Leaving at once and then waiting past the 7 s countdown checks that no delayed
        // navigation to MainActivity still fires.
        AppDriver app = AppDriver.launch().back().waitFor(7000);
        for (Intent intent : app.started()) {
            assertTrue(String.valueOf(intent), !MainActivity.class.getName().equals(intent.getComponent().getClassName()));
        }
    }

    @Test
    public void aNewAppVersionShowsTheGuideAgain() {
        pref("isFirstStart", "isFirst", false);
        // A stored version name that the app treats as different brings the guide back even though
        // isFirst is false, and no ad view is built.
        pref("appVersionName", "appVersion", "0.9.0");
        AppDriver app = AppDriver.launch();
        assertTrue(app.current() instanceof SplashActivity);
        assertEquals(View.VISIBLE, app.find("id:guide_view").getVisibility());
        assertNull(app.find("id:ad_img"));
    }

    @Test
    public void bottomItemsAndTabEventsSwitchMainPages() {
        // Opens MainActivity directly, bypassing the splash.
        AppDriver app = AppDriver.open(MainActivity.class);
        ViewPager pager = app.current().findViewById(R.id.main_pager);
        app.tap("买车");
        assertEquals(1, pager.getCurrentItem());
        app.tap("我的");
        assertEquals(4, pager.getCurrentItem());
        EventBus.getDefault().post(new HomeTabEvent(0));
        assertEquals(0, pager.getCurrentItem());
        // Index 5 is past the last page, and the pager is expected to end on 4, the same page the
        // last bottom item shows.
        EventBus.getDefault().post(new HomeTabEvent(5));
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void aFreshStartKeepsThePlatformNumberThatAServiceDials() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.launch().tap("同意").tap("跳过").tap("暂不更新").tap("上门服务").tap("立即购买")
                .tap("id:topic_detail_more");
        // The dial intent is expected to be the most recent one started.
        Intent dial = app.started().get(app.started().size() - 1);
        assertEquals(Intent.ACTION_DIAL + " tel:400-800-1234", dial.getAction() + " " + dial.getData());
    }
}
