/*
 * Robolectric tests of renting as a renter: the rental car list with sorting, brand and series
 * filters and paging, the date calendar, the login gate for publishing and booking, and a car's
 * detail page with collecting, booking and customer service. Requests are compared as recorded
 * strings of the form "METHOD path {params}", so parameter order matters. last returns the newest
 * one.
 */
package com.Valmetor.LMTram.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.brand.BrandActivity;
import com.Valmetor.LMTram.brand.event.CarBrandAndCarSeriesEvent;
import com.Valmetor.LMTram.carrental.CarRentalActivity;
import com.Valmetor.LMTram.carrental.CarRentalDateActivity;
import com.Valmetor.LMTram.carrental.CarRentalDetailsActivity;
import com.Valmetor.LMTram.carrental.CarRentalOrderActivity;
import com.Valmetor.LMTram.carrental.GroundingCarInfoActivity;
import com.Valmetor.LMTram.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Renting, the renter's side: the list of rental cars, a car's detail and its customer service. */
@RunWith(RobolectricTestRunner.class)
public class RentalCarsTest {

    private static String last(AppDriver app) {
        List<String> requests = app.backendRequests();
        // With no recorded request, get(-1) throws.
        return requests.get(requests.size() - 1);
    }

    @Test
    public void listSortsAndFiltersByBrandAndSeries() {
        AppDriver app = AppDriver.open(CarRentalActivity.class).waitFor(1000);
        assertTrue(app.texts(), app.texts().contains("特斯拉 Model 3 2022款 后轮驱动版\n粤AD12345\n23000公里\n5座\n续航556公里"));

        app.tap("综合排序").tap("里程最少");
        // The format fixes the parameter order; an empty brand or series id leaves nothing after
        // its "=".
        String list = "GET /appapi/rental/car-list {car_system_id=%s, page=1, sort=car_endurance_mileage_asc, car_brand_id=%s}";
        assertTrue(app.backendRequests().contains(String.format(list, "", "")));

        app.tap("品牌");
        assertTrue(app.current() instanceof BrandActivity);
        // BrandActivity is opened with release_vehicle 1003 for this list; the publishing form in
        // RentalOwnerTest uses 1002.
        assertEquals(1003, app.current().getIntent().getIntExtra("release_vehicle", 0));
        // what CarSeriesActivity posts when a series is picked for this screen
        EventBus.getDefault().post(new CarBrandAndCarSeriesEvent("120", "汉", null, "比亚迪", "12"));
        // The event is posted while BrandActivity is in front, so the list, still registered,
        // receives brand 12 and series 120 and reloads with both after back.
        app.back();
        assertTrue(app.backendRequests().contains(String.format(list, "120", "12")));
        assertTrue(app.texts().contains("比亚迪\n汉\n清空"));

        app.tap("id:del_select_car_vehicle");
        // Removing the series chip keeps brand 12 in the reload.
        assertTrue(app.backendRequests().contains(String.format(list, "", "12")));
        int requests = app.backendRequests().size();
        app.tap("清空");
        // The count taken before 清空 indexes the first request made after it, which must be the
        // unfiltered list.
        assertEquals(String.format(list, "", ""), app.backendRequests().get(requests));
        assertFalse(app.texts().contains("比亚迪\n"));

        // a closed list no longer takes the brand and series picked for other screens
        Object closed = app.current();
        app.back();
        // Once closed, the list must have unregistered from EventBus.
        assertFalse(EventBus.getDefault().isRegistered(closed));
    }

    @Test
    public void aFurtherPageOfCarsIsInsertedAfterTheFirst() {
        AppDriver app = AppDriver.open(CarRentalActivity.class).waitFor(2000);
        // Page 2 must be inserted after the first page's three rows, reported as "3+4", and
        // requested with page=2.
        assertEquals(List.of("3+4"), RentalOrdersTest.insertedByLoadMore(app, "/appapi/rental/car-list"));
        assertTrue(app.backendRequests().contains("GET /appapi/rental/car-list {car_system_id=, page=2, sort=, car_brand_id=}"));
    }

    @Test
    public void aCarWithoutLabelsShowsNoneInARowThatShowedAnotherCarsLabels() {
        AppDriver app = AppDriver.open(CarRentalActivity.class).waitFor(2000);
        RentalOrdersTest.insertedByLoadMore(app, "/appapi/rental/car-list");
        // Scrolling one position at a time lets rows leave the top and be reused for the cars
        // further down.
        for (int i = 2; i <= 6; i++) {
            app.scroll("recyclerView", i);
        }
        assertTrue(app.texts(), app.texts().contains("极氪 001 2023款 WE版"));
        // The labels 官方认证 and 个人车源 shown on earlier cars must not remain on the reused row of a
        // car that has none.
        assertFalse(app.texts(), app.texts().contains("官方认证") || app.texts().contains("个人车源"));
    }

    @Test
    public void theCalendarOpenedAgainPicksATakeCarDayAnew() {
        // as the list's date popup opens it; a take-car day today and a return day next month
        AppDriver app = AppDriver.open(CarRentalDateActivity.class).tap("今").scroll("date_view", 1).tap("15");
        // Picking today and then day 15 of next month sets both ends, so the calendar now shows
        // 还车; a newly opened calendar must start again at 取车.
        assertTrue(app.texts(), app.texts().contains("还车"));
        app.back();
        app = AppDriver.open(CarRentalDateActivity.class).tap("今");
        assertTrue(app.texts(), app.texts().contains("取车"));
    }

    @Test
    public void publishingFromTheListNeedsALogin() {
        AppDriver app = AppDriver.open(CarRentalActivity.class).tap("我要出租");
        assertTrue(app.current() instanceof LoginActivity);
        // Logging in while the login screen is open; going back to the list, the same tap now
        // opens the publishing form.
        AppDriver.logIn("t1");
        assertTrue(app.back().tap("我要出租").current() instanceof GroundingCarInfoActivity);
    }

    @Test
    public void detailShowsTheCarCollectsAndBooksOnceLoggedIn() {
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CarRentalDetailsActivity.class).putExtra("id", "201"));
        // The header texts are expected in this order, one per line, with the mileage shown as
        // 2.3万公里.
        assertTrue(app.texts(), app.texts().contains("特斯拉 Model 3 2022款 后轮驱动版\n官方认证\n免押金\n298\n元/天\n粤AD12345\n2年车龄\n2.3万公里\n556公里"));
        assertTrue(app.texts().contains("后轮驱动") && app.texts().contains("倒车影像") && app.texts().contains("陈先生"));

        app.tap("收藏");
        // The same 收藏 button toggles: the first tap collects and the second cancels, both with
        // type=3 for a rental car.
        assertEquals("GET /appapi/user/collect {data_id=201, type=3}", last(app));
        app.tap("收藏");
        assertEquals("GET /appapi/user/cancel-collect {data_id=201, type=3}", last(app));

        assertTrue(app.tap("立即预订").current() instanceof LoginActivity);
        AppDriver.logIn("t1");
        // Booking requires a login; once logged in, the order screen receives the car id and the
        // detail page's formatted mileage and price texts.
        Intent booking = app.back().tap("立即预订").current().getIntent();
        assertTrue(app.current() instanceof CarRentalOrderActivity);
        assertEquals("201", booking.getStringExtra("carId"));
        assertEquals("续航556公里", booking.getStringExtra("carEnduranceMileage"));
        assertEquals("2.3万公里 298", booking.getStringExtra("carMileage") + " " + booking.getStringExtra("carPrice"));
    }

    @Test
    public void aBookedCarCannotBeBooked() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CarRentalDetailsActivity.class).putExtra("id", "202"));
        // Car 202 is already booked, so tapping 已预定 leaves the detail page in front.
        assertTrue(app.tap("已预定").current() instanceof CarRentalDetailsActivity);
    }

    @Test
    public void customerServiceOfARentalCarSaysChatIsUnavailable() {
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CarRentalDetailsActivity.class).putExtra("id", "201"));
        app.tap("客服");
        // The platform customer service is fetched first; the chat then reports that it is
        // unavailable.
        assertEquals("GET /common/get-platform-customer-service {}", last(app));
        assertEquals("因系统升级，在线聊天功能暂时无法使用", app.toast());
    }
}
