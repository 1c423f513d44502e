/*
 * Robolectric tests that drive the car detail screen through AppDriver. Each test opens
 * VehicleDetailsActivity by car id or from the buy-car list, then taps views by their text or by
 * an "id:" resource name. It then checks the screen reached, its texts, toasts and the requests
 * the stubbed backend recorded. Car 101 carries the official activity price, car 102 a shop with a
 * phone number, and car 103 an owner who has blocked the user. Tests that begin logged out expect
 * the login screen and use back() to return once logged in.
 */
package com.Valmetor.LMTram.buycars;

import static com.Valmetor.LMTram.buycars.BuyCarListTest.buyCars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.AccidentReportActivity;
import com.Valmetor.LMTram.buycar.ImgActivity;
import com.Valmetor.LMTram.buycar.MyReportActivity;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.buycar.VehicleInformationActivity;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.mine.CollectionActivity;
import com.Valmetor.LMTram.service.VehicleDetectionActivity;
import com.Valmetor.LMTram.storegarage.StoreGarageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class VehicleDetailsTest {

    /**
     * Builds the intent against the Robolectric application, so no activity needs to be running.
     * The car id goes in the "id" extra, which skips the buy-car list entirely.
     */
    static AppDriver details(String id) {
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), VehicleDetailsActivity.class).putExtra("id", id));
    }

    /** The next activity the app started (the driver passes on those without a screen here). */
    private static Intent dialled(Runnable tap) {
        tap.run();
        // Robolectric returns null when no activity was started, so a missed start fails later as
        // a NullPointerException on getAction() rather than as an assertion.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aCardOpensTheDetailWithPhotosAndTheFullConfiguration() {
        // buyCars() comes from BuyCarListTest and lands on the list. Tapping the card title must
        // fetch the detail of car_id 203.
        AppDriver app = buyCars().tap("宝马X3 2021款 xDrive28i");
        assertTrue(app.current() instanceof VehicleDetailsActivity);
        assertTrue(app.backendRequests().contains("GET /appapi/car/detail {car_id=203}"));
        String texts = app.texts();
        // The message argument is the whole screen text, so a failed check shows what was actually
        // rendered.
        assertTrue(texts, texts.contains("31.50") && texts.contains("9.45万首付带回家") && texts.contains("2.1万公里")
                && texts.contains("摩卡棕") && texts.contains("浙里好车") && texts.contains("车辆检测报告")
                && texts.contains("宝马3系 2020款 325Li M运动套装"));
        // The second thumbnail opens the photo viewer at zero-based page 1, which the ViewPager
        // check confirms.
        app.tap("id:detail_text_car_two");
        assertTrue(app.current() instanceof ImgActivity);
        assertEquals(1, ((ViewPager) app.find("id:my_view_page")).getCurrentItem());
        // back() leaves the viewer so the configuration link is tapped on the detail screen.
        app.back().tap("查看详细配置");
        assertTrue(app.current() instanceof VehicleInformationActivity);
        assertTrue(app.texts(), app.texts().contains("驾驶辅助系统") && app.texts().contains("首次上牌时间"));
    }

    /** The centre pixel of the photo on the page the viewer shows. */
    private static int shownPhoto(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page counts as shown when its left edge equals the pager's scroll offset; pages
            // are laid side by side, one page width apart.
            if (page.getLeft() == pager.getScrollX()) {
                // Each page child must be an ImageView holding a BitmapDrawable; any other view
                // throws ClassCastException here.
                Bitmap photo = ((BitmapDrawable) ((ImageView) page).getDrawable()).getBitmap();
                // The centre pixel serves as a cheap fingerprint for telling the photos apart.
                return photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
            }
        }
        // Reached when no child lines up with the scroll position, for example when the pager has
        // no children yet.
        throw new AssertionError("no page shown");
    }

    /**
     * NATIVE graphics lets Robolectric render bitmaps with real pixels, which shownPhoto compares.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void swipingThePhotosQuicklyBackAndForthKeepsEachPagesPhoto() {
        AppDriver app = details("101").tap("id:detail_text_car_one");
        ViewPager pager = (ViewPager) app.find("id:my_view_page");
        int first = shownPhoto(pager);
        // Four instant jumps between pages 2 and 0 end on page 0 again. settle() lets pending work
        // finish before the pixel is compared with the one first seen.
        pager.setCurrentItem(2, false);
        pager.setCurrentItem(0, false);
        pager.setCurrentItem(2, false);
        pager.setCurrentItem(0, false);
        app.settle();
        // Hex strings make a failure message show both colours in readable form.
        assertEquals(Integer.toHexString(first), Integer.toHexString(shownPhoto(pager)));
    }

    @Test
    public void anOfficialCarShowsItsActivityPriceAndCountdownAndConsultingItDialsThePlatform() {
        AppDriver.logIn("t1");
        AppDriver app = details("101");
        assertTrue(app.texts(), app.texts().contains("18.90") && app.texts().contains("立减9000元")
                && app.texts().contains("狸猫官方直营") && app.texts().contains("咨询官方"));
        // The countdown's seconds field is read before and after a 1000 ms wait; a running timer
        // must have changed it.
        String before = ((android.widget.TextView) app.find("id:tv_second")).getText().toString();
        app.waitFor(1000);
        assertTrue(!before.equals(((android.widget.TextView) app.find("id:tv_second")).getText().toString()));
        app.tap("咨询官方");
        assertEquals("因系统升级，在线聊天功能暂时无法使用", app.toast());
        // The most recent entry of started() must be a dial intent, sent after the chat toast.
        assertEquals(Intent.ACTION_DIAL, app.started().get(app.started().size() - 1).getAction());
    }

    @Test
    public void collectingNeedsALoginThenTogglesAndTheTopIconOpensMyCollection() {
        AppDriver app = details("102");
        // Collecting while logged out leads to the login screen instead of sending a request.
        app.tap("收藏");
        assertTrue(app.current() instanceof LoginActivity);
        AppDriver.logIn("t1");
        // After logIn the driver is still on LoginActivity, so back() returns to the detail screen
        // before tapping again.
        app.back().tap("收藏");
        assertEquals("收藏成功", app.toast());
        // Only the path prefix and data_id are matched, so any other parameters of the collect
        // request may vary.
        assertTrue(app.backendRequests().toString(), app.backendRequests().stream().anyMatch(r -> r.startsWith("GET /appapi/user/collect {") && r.contains("data_id=102")));
        // A second tap reverses the state, which the cancel toast shows.
        app.tap("收藏");
        assertEquals("取消收藏成功", app.toast());
        app.tap("id:collect_img");
        assertTrue(app.current() instanceof CollectionActivity);
    }

    @Test
    public void sharingToWeChatSaysItIsNotInstalled() {
        AppDriver app = details("102");
        // The share sheet opens first. Its friends option then reports through a toast that the
        // app is missing on the Robolectric device.
        app.tap("id:img_vehicle_details_sharing").tap("id:we_chat_friends");
        assertEquals("您还没有安装微信", app.toast());
    }

    @Test
    public void contactingTheShopChecksTheBlacklistThenDials() {
        AppDriver.logIn("t1");
        Application context = RuntimeEnvironment.getApplication();
        // CALL_PHONE is granted before the screen opens, so the phone action is not held up by a
        // permission request.
        shadowOf(context).grantPermissions(Manifest.permission.CALL_PHONE);
        AppDriver app = details("102");
        app.tap("咨询商家");
        assertEquals("因系统升级，在线聊天功能暂时无法使用", app.toast());
        app.tap("商家电话");
        // The blacklist check for the shop's user 2002 must run before any number is offered.
        assertTrue(app.backendRequests().contains("GET /appapi/user/check-user-black-info {opposite_user_id=2002}"));
        // The click goes straight to the number view so dialled() can read the started intent,
        // which the driver itself would pass on.
        Intent dial = dialled(() -> app.find("13800138002").performClick());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800138002", dial.getDataString());
    }

    @Test
    public void aBlockedOwnerCannotBeContacted() {
        AppDriver.logIn("t1");
        AppDriver app = details("103");
        app.tap("咨询车主");
        assertEquals("对方已将你加入黑名单，无法互动", app.toast());
    }

    @Test
    public void theShopsCarsListThatShopAndItsPhone() {
        AppDriver app = details("102").tap("更多车辆 >");
        assertTrue(app.current() instanceof StoreGarageDetailActivity);
        String list = BuyCarListTest.lastList(app);
        // A shop's listing is expected with belong=2, that shop's id 8 and the first page.
        assertTrue(list, list.contains("belong=2") && list.contains("shop_id=8") && list.contains("page=1"));
        assertTrue(app.texts(), app.texts().contains("商家在售") && app.texts().contains("粤通新能源车行"));
        // Granted before tapping the phone row, so the dial can go through on this screen too.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        app.tap("商家电话");
        Intent dial = dialled(() -> app.find("020-88886666").performClick());
        assertEquals("tel:020-88886666", dial.getDataString());
    }

    @Test
    public void theOfficialCarsListAsksForThePlatformsCars() {
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), StoreGarageDetailActivity.class)
                .putExtra("belong", "3").putExtra("shop_id", "1").putExtra("shopName", "狸猫官方直营"));
        String list = BuyCarListTest.lastList(app);
        // The official listing with belong=3 must send an empty shop_id (the "shop_id=," match),
        // even though shop_id 1 was passed in.
        assertTrue(list, list.contains("belong=3") && list.contains("shop_id=,"));
        assertTrue(app.texts(), app.texts().contains("官方在售") && app.texts().contains("全部在售"));
    }

    @Test
    public void aServiceRowShowsItsReport() {
        // The report row also asks for a login first.
        AppDriver app = details("102").tap("车辆检测报告");
        assertTrue(app.current() instanceof LoginActivity);
        AppDriver.logIn("t1");
        app.back().tap("车辆检测报告");
        assertTrue(app.current() instanceof AccidentReportActivity);
        assertTrue(app.texts(), app.texts().contains("车辆检测报告"));
        // The report's scroll layout must be visible once the report screen opens.
        assertEquals(android.view.View.VISIBLE, app.current().findViewById(R.id.scroll_layout).getVisibility());
        app.back().tap("出险记录报告");
        assertTrue(app.texts(), app.texts().contains("车主暂未公开该报告"));
        // The accident report is not public, so "go now" leads to the detection screen, carrying
        // the report kind and its price as extras.
        app.tap("立即前往");
        assertTrue(app.current() instanceof VehicleDetectionActivity);
        assertEquals("car_accident_report", app.current().getIntent().getStringExtra("jumpType"));
        assertEquals("¥39", app.current().getIntent().getStringExtra("price"));
        app.back().tap("已购报告");
        assertTrue(app.current() instanceof MyReportActivity);
    }

    @Test
    public void theBoughtReportsTurnedWithThePhoneStillShowOneListOfEachKind() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), MyReportActivity.class)
                .putExtra("jumpType", "car_accident_report"));
        // recreate() rebuilds the activity as a rotation would. Restored fragments plus any the
        // screen adds again must still total 2, one list per report kind.
        app.current().recreate();
        // Focus is signalled by hand so any code that runs on window focus also runs after the
        // rebuild, where duplicate fragments could appear.
        app.current().onWindowFocusChanged(true);
        app.settle();
        assertEquals(2, ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments().size());
    }
}
