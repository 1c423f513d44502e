/*
 * Opens BrandActivity with a release_vehicle mode and walks the brand, series and model pickers.
 * Each mode returns the pick a different way. Mode 1001 returns a result intent on the brand
 * screen. Mode 1002 writes the UserInformation preferences. Mode 1003 stops at the series and
 * posts a CarBrandAndCarSeriesEvent. In every mode the picker screens finish, so no activity is
 * left current.
 */
package com.Valmetor.LMTram.buycars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.brand.BrandActivity;
import com.Valmetor.LMTram.brand.CarModelActivity;
import com.Valmetor.LMTram.brand.event.CarBrandAndCarSeriesEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarPickerTest {

    private static AppDriver brands(int mode) {
        // The mode is passed as an int extra.
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), BrandActivity.class).putExtra("release_vehicle", mode));
    }

    @Test
    public void forPublishingTheModelIsConfirmedAndReturnedWithSeriesAndBrand() {
        AppDriver app = brands(1001);
        Activity brand = app.current();
        app.tap("小鹏").tap("P7");
        assertTrue(app.current() instanceof CarModelActivity);
        app.tap("确定");
        // Confirming before a model is chosen only shows a toast and stays on CarModelActivity.
        assertEquals("请选择车型", app.toast());
        app.tap("2021款 长续航全轮驱动版").tap("确定");
        assertNull(app.current());
        // The result is read from the first BrandActivity, so the model screen's choice reaches
        // the caller through the brand screen.
        Intent result = shadowOf(brand).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(brand).getResultCode());
        assertEquals("112", result.getStringExtra("carModelId"));
        assertEquals("2021款 长续航全轮驱动版", result.getStringExtra("carModelName"));
        assertEquals("21", result.getStringExtra("carSystemId"));
        assertEquals("P7", result.getStringExtra("carSystemName"));
        assertEquals("2", result.getStringExtra("carBrandId"));
        assertEquals("小鹏", result.getStringExtra("carBrandName"));
    }

    @Test
    public void forMyGarageThePickIsStoredInThePreferences() {
        AppDriver app = brands(1002).tap("比亚迪").tap("汉").tap("2021款 标准续航后驱升级版").tap("确定");
        assertNull(app.current());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        assertEquals("比亚迪", prefs.getString("car_brand_name", ""));
        assertEquals("31", prefs.getString("car_system_id", ""));
        assertEquals("111", prefs.getString("car_model_id", ""));
        assertEquals("2021款 标准续航后驱升级版", prefs.getString("car_model_name", ""));
    }

    public static class SeriesEvents {
        CarBrandAndCarSeriesEvent event;

        @Subscribe
        public void on(CarBrandAndCarSeriesEvent event) {
            this.event = event;
        }
    }

    @Test
    public void forServicesTheSeriesIsSentWithItsBrand() {
        AppDriver app = brands(1003);
        SeriesEvents events = new SeriesEvents();
        // Registering on the default bus before the taps, and unregistering in finally, keeps this
        // subscriber from catching events in later tests.
        EventBus.getDefault().register(events);
        try {
            app.tap("特斯拉").tap("Model Y");
            assertNull(app.current());
            assertEquals("12", events.event.getCarSystemId());
            assertEquals("Model Y", events.event.getCarSystemName());
            assertEquals("1", events.event.getCarBrandId());
            assertEquals("特斯拉", events.event.getCarBrandName());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
