/*
 * Drives CarDetailActivity for user "t1", opened with a car id and the "no_sell" tab, and checks
 * the shown texts, the requests sent, the toasts and the screens it opens. Each test logs in
 * before opening the screen. Request bodies are read back through StoreCertifyTest.sent, so each
 * assertion looks only at the parameters of one named method and path. Car 101 has four photos and
 * runs the full path: take down, relist, reprice, view photos and delete. Car 108 has two photos,
 * and the backend refuses its take-down.
 */
package com.Valmetor.LMTram.sellcars;

import static com.Valmetor.LMTram.sellcars.StoreCertifyTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.buycar.ImgActivity;
import com.Valmetor.LMTram.service.VehicleDetectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One own car on sale, opened from a row of "我卖的车" or by the car page's "车辆管理" (tab no_sell). */
@RunWith(RobolectricTestRunner.class)
public class CarDetailTest {

    /**
     * Used by the tests that need car 101; logging in first means the screen opens under user t1.
     */
    private static AppDriver openOwnCar() {
        AppDriver.logIn("t1");
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class)
                .putExtra("id", "101").putExtra("tab", "no_sell"));
    }

    @Test
    public void takesTheCarDownListsItRepricesItShowsItsPhotosAndDeletesIt() {
        AppDriver app = openOwnCar();
        assertTrue(app.texts(), app.texts().contains("特斯拉 Model 3 2021款 标准续航后驱升级版")
                && app.texts().contains("18.50") && app.texts().contains("个人一手车，按时保养，无事故。"));

        // One button both takes the car down and relists it: the first confirmed tap sends
        // status=0 and relabels it 上架, and the second turns it back to 下架.
        app.tap("id:off_shelf").tap("id:sure_save");
        assertTrue(sent(app, "POST /appapi/apply-cars/update-status").contains("status=0"));
        assertEquals("下架成功", app.toast());
        assertEquals("上架", ((TextView) app.find("id:off_shelf")).getText().toString());
        app.tap("id:off_shelf").tap("id:sure_save");
        assertEquals("上架成功", app.toast());
        assertEquals("下架", ((TextView) app.find("id:off_shelf")).getText().toString());

        // Repricing uses the same update-status request as relisting, carrying status=1 together
        // with the id and the typed price.
        app.tap("id:price_adjustment").type("input_price", "17.6").tap("确定");
        String price = sent(app, "POST /appapi/apply-cars/update-status");
        assertTrue(price, price.contains("id=101") && price.contains("status=1") && price.contains("price=17.6"));
        assertEquals("调价成功", app.toast());

        app.tap("查看全部");
        assertTrue(app.current() instanceof ImgActivity);
        Bundle photos = app.current().getIntent().getExtras();
        // The photos reach the viewer as a size plus keys counted from zero, so image3 holds the
        // fourth photo, sell-car-4.png, as a full URL on the backend address.
        assertEquals(4, photos.getInt("size"));
        assertEquals(AppDriver.backend().url() + "/img/sell-car-4.png", photos.getString("image3"));
        app.back();

        app.tap("删除").tap("id:sure_save");
        assertTrue(sent(app, "POST /appapi/apply-cars/delete").contains("id=101"));
        assertEquals("删除成功", app.toast());
        // A confirmed delete closes the detail screen, leaving the driver with no current screen,
        // so current() is null.
        assertNull(app.current());
    }

    @Test
    public void aCarWithTwoPhotosShowsItsDetailAndBothPhotos() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class)
                .putExtra("id", "108").putExtra("tab", "no_sell"));
        assertTrue(app.texts(), app.texts().contains("小鹏 P7 2020款 智尊版"));
        app.tap("查看全部");
        assertTrue(app.current() instanceof ImgActivity);
        // Only the count differs from car 101, so the viewer's size follows each car's own photo
        // list.
        assertEquals(2, app.current().getIntent().getExtras().getInt("size"));
    }

    @Test
    public void aTakeDownTheServerRefusesShowsItsReasonAndLeavesTheCarListed() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class)
                .putExtra("id", "108").putExtra("tab", "no_sell"));
        app.tap("id:off_shelf").tap("id:sure_save");
        // The backend's refusal text becomes the toast, and the label staying 下架 shows the button
        // changes state only when the request succeeds.
        assertEquals("车辆交易中，暂不能修改", app.toast());
        assertEquals("下架", ((TextView) app.find("id:off_shelf")).getText().toString());
    }

    @Test
    public void makesABoughtReportPublicViewsItAndBuysTheMissingOne() {
        AppDriver app = openOwnCar();
        // Opening the editor asks for type 1 reports of car 101; making one public then sends that
        // report's id with the same type.
        app.tap("编辑");
        String list = sent(app, "GET /appapi/report/list");
        assertTrue(list, list.contains("type=1") && list.contains("car_id=101"));
        app.tap("公开");
        String show = sent(app, "POST /appapi/report/show-report");
        assertTrue(show, show.contains("id=201") && show.contains("type=1"));
        assertEquals("该报告已成功公开", app.toast());

        app.tap("查看");
        assertTrue(app.current() instanceof DetailReportActivity);
        // The report viewer receives the report file as a full URL on the backend address.
        assertEquals(AppDriver.backend().url() + "/img/report-sample.png", app.current().getIntent().getStringExtra("reportFile"));
        app.back();

        app.tap("购买");
        assertTrue(app.current() instanceof VehicleDetectionActivity);
        Bundle order = app.current().getIntent().getExtras();
        // Buying the missing report gives the order page the accident-report jump type, a ¥39
        // price, this car's id and ifSelf=1.
        assertEquals("car_accident_report", order.getString("jumpType"));
        assertEquals("¥39", order.getString("price"));
        assertEquals("101", order.getString("carId"));
        assertEquals(1, order.getInt("ifSelf"));
    }
}
