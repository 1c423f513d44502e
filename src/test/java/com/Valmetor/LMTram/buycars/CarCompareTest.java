/*
 * Robolectric tests for comparing cars picked on the buy-car tab. They cover picking, the compare
 * screen with its guide overlay and reports, collecting, contacting a seller, and the look of the
 * start button. They reuse BuyCarListTest's buyCars, onPage and tapOnPage, and compareTwo brings a
 * test to CarPkActivity with two cars picked. Permissions and dial intents go through Robolectric
 * shadows of the application.
 */
package com.Valmetor.LMTram.buycars;

import static com.Valmetor.LMTram.buycars.BuyCarListTest.buyCars;
import static com.Valmetor.LMTram.buycars.BuyCarListTest.onPage;
import static com.Valmetor.LMTram.buycars.BuyCarListTest.tapOnPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.tool.CarPkAccidentReportActivity;
import com.Valmetor.LMTram.buycar.tool.CarPkActivity;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.storegarage.StoreGarageDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarCompareTest {

    /**
     * Starting with nothing picked must show a toast; two 对比 taps pick two cars, and only then
     * does 开始对比 open the compare screen.
     */
    private static AppDriver compareTwo() {
        AppDriver app = tapOnPage(buyCars(), R.id.pk_img);
        app.tap("开始对比");
        assertEquals("请选择至少2辆对比车辆哦", app.toast());
        app.tap("对比").tap("对比").tap("开始对比");
        assertTrue(app.current() instanceof CarPkActivity);
        return app;
    }

    @Test
    public void twoPickedCarsAreComparedSideBySideAfterTheGuide() {
        AppDriver app = compareTwo();
        assertTrue(app.backendRequests().contains("GET /appapi/car/compare {car_id=201,203}"));
        assertTrue(app.texts(), app.texts().contains("宝马X3 2021款 xDrive28i") && app.texts().contains("9.45万"));
        // The guide overlay shows on entry, and two taps on its background dismiss it and remove
        // it from the view tree.
        assertEquals(View.VISIBLE, app.find("id:know_img_layout").getVisibility());
        app.tap("id:pop_show_bg_layout").tap("id:pop_show_bg_layout");
        assertEquals(null, app.find("id:pop_show_bg_layout"));
        // Scrolls car_pk_view by 3 and waits 20 ms before opening the report.
        app.scroll("car_pk_view", 3).waitFor(20).tap("查看报告");
        assertTrue(app.current() instanceof CarPkAccidentReportActivity);
        assertTrue(app.texts(), app.texts().contains("车辆检测报告"));
        app.back();
        ((View) app.find("出险查询").getParent()).findViewById(R.id.tv_report_layout).performClick();
        app.settle();
        assertEquals("报告出了点小差错，可点击「设置-问题反馈」告诉我们~", app.toast());
        assertNull(app.find("id:loading_layout"));
    }

    @Test
    public void collectingNeedsALoginAndContactingTheSellerDials() {
        AppDriver app = compareTwo();
        app.tap("id:collect_img");
        assertTrue(app.current() instanceof LoginActivity);
        AppDriver.logIn("t1");
        app.back().tap("id:collect_img");
        // Accepts either parameter order, since the test does not fix the order in which the
        // recorded request prints its map.
        assertTrue(app.backendRequests().toString(), app.backendRequests().contains("GET /appapi/user/collect {data_id=201, type=1}") || app.backendRequests().contains("GET /appapi/user/collect {type=1, data_id=201}"));

        Application context = RuntimeEnvironment.getApplication();
        // CALL_PHONE is granted before contacting; the black-info check for the seller runs before
        // the number is shown and tapped.
        shadowOf(context).grantPermissions(Manifest.permission.CALL_PHONE);
        app.tap("联系卖家");
        assertTrue(app.backendRequests().contains("GET /appapi/user/check-user-black-info {opposite_user_id=2203}"));
        app.find("13800132030").performClick();
        // Tapping the number must start an ACTION_DIAL intent whose tel: URI holds that same
        // number.
        Intent dial = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800132030", dial.getDataString());
    }

    @Test
    public void compareModeSurvivesARefreshAndStaysOutOfAShopsList() {
        AppDriver app = tapOnPage(buyCars(), R.id.pk_img);
        // Compare mode is switched on before the refresh, and after it a single pick must still
        // show a count of 1.
        app.pull(((SmartRefreshLayout) onPage(app, R.id.home_ui_refresh_layout))::autoRefresh, "/appapi/car/list");
        app.tap("对比");
        assertEquals("1", ((TextView) onPage(app, R.id.select_pk_car_num)).getText().toString());
        app.tap("宝马X3 2021款 xDrive28i").tap("更多车辆 >");
        assertTrue(app.current() instanceof StoreGarageDetailActivity);
        // A shop's list opened from a car shows no compare button.
        assertNull(app.find("对比"));
    }

    /**
     * Reads the start button's background color; the background must be a GradientDrawable for the
     * cast to hold.
     */
    private static int startPkColor(AppDriver app) {
        return ((GradientDrawable) onPage(app, R.id.start_pk).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void theCompareButtonLooksReadyOnlyWithTwoCarsPicked() {
        // The color must change once a second car is added; removing one through 已添加 brings the
        // count back to 1 and the first color back.
        AppDriver app = tapOnPage(buyCars(), R.id.pk_img).tap("对比");
        int inactive = startPkColor(app);
        app.tap("对比");
        int ready = startPkColor(app);
        assertTrue(ready != inactive);
        app.tap("已添加");
        assertEquals("1", ((TextView) onPage(app, R.id.select_pk_car_num)).getText().toString());
        assertEquals(inactive, startPkColor(app));
    }
}
