/*
 * Tests the buy-car list's brand, series and filter screens through AppDriver, checking the list
 * requests that lastList returns. openFilter retries opening the filter screen until its count
 * label shows. The date range, source and model choices made there must reach the list request and
 * its labels. Values inside list requests are checked with a trailing comma, so an id such as 1
 * can't match 11 or 12.
 */
package com.Valmetor.LMTram.buycars;

import static com.Valmetor.LMTram.buycars.BuyCarListTest.buyCars;
import static com.Valmetor.LMTram.buycars.BuyCarListTest.lastList;
import static com.Valmetor.LMTram.buycars.BuyCarListTest.onPage;
import static com.Valmetor.LMTram.buycars.BuyCarListTest.tapOnPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.MoreActivity;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class BuyCarFilterTest {

    /**
     * Reads a label on the buy-car page through onPage.
     */
    private static String text(AppDriver app, int id) {
        return ((TextView) onPage(app, id)).getText().toString();
    }

    /** The shown view with that id (lists hold hidden ones too). */
    static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The filter screen gets the list's state from a thread half a second after it opens; on a
     * busy machine the screen may not be up by then, and a user would open it again.
     */
    static AppDriver openFilter(AppDriver app) throws InterruptedException {
        // Up to three openings, each waiting up to 30 × 100 ms of real time with a settle after
        // each sleep for the label to appear. A screen that never shows it is closed with back()
        // before the next try.
        for (int attempt = 0; attempt < 3; attempt++) {
            app.tap("筛选");
            for (int i = 0; i < 30 && !app.texts().contains("辆车源"); i++) {
                Thread.sleep(100);
                app.settle();
            }
            if (app.texts().contains("辆车源")) {
                return app;
            }
            app.back();
        }
        throw new AssertionError("the filter screen got no state");
    }

    @Test
    public void brandAndSeriesPickedInTheBrandScreensFilterTheListAndFillTheSeriesStrip() {
        AppDriver app = buyCars();
        app.tap("品牌/车系").tap("特斯拉").tap("Model 3");
        assertTrue(app.current() instanceof MainActivity);
        // Series 11 is chosen in the brand screens, and the list must carry brand 1 and series 11.
        assertTrue(lastList(app), lastList(app).contains("car_brand_id=1,") && lastList(app).contains("car_system_id=11,"));
        assertEquals("特斯拉", text(app, R.id.brand_or_system_text));
        app.tap("Model Y");
        assertTrue(lastList(app).contains("car_system_id=12,"));
        // Clearing the strip must restore the placeholder label and send an empty brand id.
        tapOnPage(app, R.id.tv_clear);
        assertEquals("品牌/车系", text(app, R.id.brand_or_system_text));
        assertTrue(lastList(app).contains("car_brand_id=,"));
    }

    @Test
    public void aSeriesTappedInTheStripIsTheOneTheFilterScreenNames() throws Exception {
        AppDriver app = buyCars();
        app.tap("品牌/车系").tap("特斯拉").tap("Model 3").tap("Model Y");
        openFilter(app);
        // The filter screen must name only the series chosen last in the strip.
        assertTrue(app.texts(), app.texts().contains("特斯拉 Model Y") && !app.texts().contains("Model 3"));
        assertTrue(lastList(app).contains("car_system_id=12,"));
    }

    @Test
    public void theFilterScreenCountsMatchesAndHandsItsChoicesBackToTheList() throws Exception {
        AppDriver app = openFilter(buyCars());
        assertTrue(app.backendRequests().toString(), app.backendRequests().contains("GET /appapi/car/option-menu {car_brand_id=}"));
        assertTrue(app.texts(), app.texts().contains("查看（7辆车源）"));
        app.tap("车主直售");
        assertTrue(lastList(app).contains("belong=1,"));

        // The date picker is confirmed twice, once for the start and once for the end, so both
        // ends are today.
        app.tap("上牌时间").waitFor(20).tap("请选择日期").tap("id:ok").tap("id:ok");
        LocalDate today = LocalDate.now();
        // The expected date uses month and day without leading zeros, matching the text the app
        // sends.
        String day = today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth();
        assertTrue(lastList(app), lastList(app).contains("car_sign_date=" + day + " - " + day + ","));

        app.tap("品牌车系").waitFor(20);
        // The brand entry is clicked directly on the first shown view with that id in the current
        // window, then settled.
        shown(app.current().getWindow().getDecorView(), R.id.select_car_brand).performClick();
        app.settle().tap("特斯拉").tap("Model 3");
        assertTrue(app.current() instanceof MoreActivity);
        assertTrue(app.backendRequests().contains("GET /appapi/car/option-menu {car_brand_id=1}"));
        app.waitFor(20).tap("选择车型").tap("2021款 长续航全轮驱动版");
        assertTrue(lastList(app).contains("car_model_id=112,"));

        // Applying the filter returns to the list with every choice made so far.
        app.tap("id:tv_screen_car");
        assertTrue(app.current() instanceof MainActivity);
        String list = lastList(app);
        assertTrue(list, list.contains("belong=1,") && list.contains("car_brand_id=1,") && list.contains("car_model_id=112,")
                && list.contains("car_sign_date=" + day + " - " + day + ","));
        assertEquals("车主直售", text(app, R.id.tv_belong));
        assertEquals("4", text(app, R.id.screen_num));
    }

    @Test
    public void anEndDateBeforeTheStartIsRefusedAndTheConfirmedRangeStaysInTheRequests() throws Exception {
        AppDriver app = openFilter(buyCars());
        app.tap("上牌时间").waitFor(20).tap("请选择日期").tap("id:ok").tap("id:ok");
        LocalDate today = LocalDate.now();
        String day = today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth();
        app.tap("id:more_right_date_two").tap("id:ok");
        NumberPicker year = (NumberPicker) app.find("id:year");
        // Setting the year back by one makes the end date earlier than the start, which must be
        // refused with a toast.
        year.setValue(year.getValue() - 1);
        app.tap("id:ok");
        assertEquals("开始时间不能晚于结束时间", app.toast());
        // After the refusal, choosing a preset must still send the range confirmed before.
        app.tap("1年内");
        assertTrue(lastList(app), lastList(app).contains("car_sign_date=" + day + " - " + day + ","));
    }

    @Test
    public void aRangeHandedBackToTheReopenedFilterStaysWhenItsEndPickerIsCancelled() throws Exception {
        AppDriver app = openFilter(buyCars());
        app.tap("上牌时间").waitFor(20).tap("请选择日期").tap("id:ok").tap("id:ok").tap("id:tv_screen_car");
        LocalDate today = LocalDate.now();
        String day = today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth();
        // Cancelling the end picker in the reopened filter must leave the handed-back end date as
        // it was.
        openFilter(app).tap("上牌时间").waitFor(20).tap("id:more_right_date_two").tap("id:ok").tap("id:cancel");
        assertEquals(day, ((TextView) app.find("id:more_right_date_two")).getText().toString());
        app.tap("id:tv_screen_car");
        assertTrue(lastList(app), lastList(app).contains("car_sign_date=" + day + " - " + day + ","));
    }

    /** The option with that text in the filter's right list. */
    private static View option(AppDriver app, String text) {
        // Searches only the filter's right-hand option list, so equal texts elsewhere on screen do
        // not match.
        return byText(app.find("id:more_right"), text);
    }

    /**
     * Exact text match, depth-first; unlike AppDriver's search, visibility is not checked.
     */
    private static View byText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aChosenOptionStaysMarkedWhenTheOptionsAreRedrawnUntilItsChipIsRemoved() throws Exception {
        AppDriver app = openFilter(buyCars());
        app.tap("车主直售").waitFor(20);
        app.tap("上牌时间").waitFor(20).tap("请选择日期").tap("id:ok").tap("id:ok");
        app.tap("车辆来源").waitFor(20);
        // Redrawing the options after switching sections must keep the chosen source marked.
        assertTrue(option(app, "车主直售").isSelected());
        // Removing the chip through its delete icon must clear the mark and send an empty source.
        shown(app.find("id:select_view"), R.id.del_img).performClick();
        app.settle().tap("上牌时间").waitFor(20).tap("车辆来源").waitFor(20);
        assertTrue(!option(app, "车主直售").isSelected());
        assertTrue(lastList(app).contains("belong=,"));
    }
}
