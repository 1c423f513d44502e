/*
 * Covers booking a rental car and paying for it. The booking tests drive CarRentalOrderActivity
 * through the date pickers, the price quote and the address picker, checking refusal toasts and
 * the request lines sent. The payment tests open CarRentPayActivity with a price and an order code
 * and play through the answers of Alipay and WeChat. Dates are built from today, so the checks
 * hold on any run. WeChat results arrive as EventPayResult posts on EventBus, and Alipay's through
 * PayTask.answerNextPaymentPaid; the screen reacts to both after settle().
 */
package com.Valmetor.LMTram.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.carrental.CarRentalOrderActivity;
import com.Valmetor.LMTram.carrental.HireCarOrderActivity;
import com.Valmetor.LMTram.carrental.zhifubao.CarRentPayActivity;
import com.Valmetor.LMTram.service.event.EventPayResult;
import com.alipay.sdk.app.PayTask;
import com.shawnlin.numberpicker.NumberPicker;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** Renting, the renter's side: booking a car and paying the rental order. */
@RunWith(RobolectricTestRunner.class)
public class RentalBookingTest {

    /** Picks a day and a time in the open TimePickerCustom; time 5 is 9:00, every step half an hour. */
    private static void pick(AppDriver app, LocalDate day, int time) {
        ((NumberPicker) app.find("id:year")).setValue(day.getYear());
        ((NumberPicker) app.find("id:month")).setValue(day.getMonthValue());
        ((NumberPicker) app.find("id:day")).setValue(day.getDayOfMonth());
        ((NumberPicker) app.find("id:time")).setValue(time);
        // Confirming applies all four wheels at once, and the screen then checks the chosen date.
        app.tap("id:sure_action");
    }

    /**
     * The label a date field shows: no zero padding and a space before the time, so year Y, month
     * 6, day 3 at 9:00 gives "Y-6-3 9:00".
     */
    private static String label(LocalDate day, String time) {
        return day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth() + " " + time;
    }

    /**
     * Logs in and opens checkout the way the booking screen does, with a formatted price and an
     * order code.
     */
    private static AppDriver checkout(String orderCode) {
        AppDriver.logIn("t1");
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CarRentPayActivity.class)
                .putExtra("price", "¥596.00").putExtra("orderCode", orderCode));
    }

    @Test
    public void bookingChecksTheDatesQuotesThePriceAndCreatesTheOrder() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CarRentalOrderActivity.class)
                .putExtra("carName", "特斯拉 Model 3 2022款 后轮驱动版").putExtra("carPrice", "298").putExtra("carId", "201"));
        // Both paying and choosing the return date are refused until a pick-up date exists.
        assertEquals("请选择取车日期", app.tap("去支付").toast());
        assertEquals("请选择取车日期", app.tap("id:select_over_Date").toast());

        LocalDate tomorrow = LocalDate.now().plusDays(1);
        app.tap("id:select_start_Date");
        // Yesterday at time 5 (9:00) is refused.
        pick(app, LocalDate.now().minusDays(1), 5);
        assertEquals("请选择正确的日期", app.toast());
        app.tap("id:select_start_Date");
        pick(app, tomorrow, 5);
        assertEquals(label(tomorrow, "9:00"), ((TextView) app.find("id:select_start_Date")).getText().toString());

        app.tap("id:select_over_Date");
        // Time 9 is four half-hour steps after 9:00, so 11:00 on the same day; it is refused, and
        // the message names 17:00, eight hours after pick-up.
        pick(app, tomorrow, 9);
        // The date in the message comes from LocalDate.toString, which is zero padded, unlike the
        // field labels.
        assertTrue(app.texts(), app.texts().contains("您最早的还车时间为" + tomorrow + " 17:00"));
        // 重新选择 closes the warning so the return date can be opened again.
        app.tap("重新选择").tap("id:select_over_Date");
        pick(app, tomorrow.plusDays(2), 5);
        // Quote times use the ISO form with a T; two days at 298 give the 596.00 shown next.
        assertTrue(app.backendRequests().contains("POST /appapi/rental-order/calculate-rental-price {rental_begin_time="
                + tomorrow + "T09:00, price=298, rental_end_time=" + tomorrow.plusDays(2) + "T09:00}"));
        assertTrue(app.texts(), app.texts().contains("298元 \nX 2天\n租金总额\n596.00"));

        // A quoted order is still refused until a pick-up address is chosen.
        assertEquals("请选择取车地点", app.tap("去支付").toast());
        // waitFor lets the region lists load before the street is typed.
        app.tap("id:take_car_address").tap("id:select_address").tap("广东省").tap("深圳市").tap("南山区").waitFor(600)
                .type("detail_address", "科技园南路88号").tap("id:sure_action").tap("去支付");
        // The create request uses the unpadded labels and the region codes the picker holds for
        // the tapped names; parameter order must match the logged line.
        assertTrue(app.backendRequests().contains("POST /appapi/rental-order/create-rental-order {address=科技园南路88号, province=440000, city=440300, rental_begin_time="
                + label(tomorrow, "9:00") + ", district=440305, rental_end_time=" + label(tomorrow.plusDays(2), "9:00") + ", car_id=201}"));
        assertTrue(app.current() instanceof CarRentPayActivity);
        // Checkout receives the quoted total and the order code from the create answer.
        assertEquals("¥596.00", app.current().getIntent().getStringExtra("price"));
        assertEquals("ZC202405200301", app.current().getIntent().getStringExtra("orderCode"));
    }

    @Test
    public void aRefusedPickUpDateLeavesTheChosenOneForTheReturnDate() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CarRentalOrderActivity.class)
                .putExtra("carName", "特斯拉 Model 3 2022款 后轮驱动版").putExtra("carPrice", "298").putExtra("carId", "201"));
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        app.tap("id:select_start_Date");
        pick(app, tomorrow, 5);
        app.tap("id:select_start_Date");
        // The refused date comes after a valid one, which must survive it.
        pick(app, LocalDate.now().minusDays(1), 5);
        assertEquals("请选择正确的日期", app.toast());
        assertEquals(label(tomorrow, "9:00"), ((TextView) app.find("id:select_start_Date")).getText().toString());

        app.tap("id:select_over_Date");
        pick(app, tomorrow.plusDays(2), 5);
        // The quote still starts from the kept date and spans two days.
        assertTrue(app.backendRequests().contains("POST /appapi/rental-order/calculate-rental-price {rental_begin_time="
                + tomorrow + "T09:00, price=298, rental_end_time=" + tomorrow.plusDays(2) + "T09:00}"));
    }

    @Test
    public void thePickUpDateOfAnotherYearAndTimeIsPickedByTouch() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CarRentalOrderActivity.class)
                .putExtra("carName", "特斯拉 Model 3 2022款 后轮驱动版").putExtra("carPrice", "298").putExtra("carId", "201"));
        // wheel(name, n) moves a wheel by touch: the year one ahead and the time two steps, then
        // confirms.
        app.tap("id:select_start_Date").wheel("year", 1).wheel("time", 2).tap("确定");
        // The day wheel goes back to today's day, and on 29 February it wraps past next year's 28 to 1.
        LocalDate today = LocalDate.now(), next = today.plusYears(1);
        assertEquals(label(next.getDayOfMonth() == today.getDayOfMonth() ? next : next.withDayOfMonth(1), "8:00"), ((TextView) app.find("id:select_start_Date")).getText().toString());
    }

    @Test
    public void unpaidKeepsTheCheckoutAndPaidShowsTheSuccessView() {
        AppDriver app = checkout("ZC202405200301");
        // With no paid answer queued, the Alipay call comes back as cancelled; waitFor gives it
        // time.
        app.tap("确认支付").waitFor(100);
        assertEquals("取消支付", app.toast());
        // The chosen pay way is recorded before paying; Alipay, the default, is sent as 2.
        assertTrue(app.backendRequests().contains("POST /appapi/rental-order/update-order-payway {order_code=ZC202405200301, pay_way=2}"));
        // After a cancel the pay button stays so the user can try again.
        assertEquals(View.VISIBLE, app.find("id:sure_pay").getVisibility());

        app.tap("id:select_wechat_pay").tap("确认支付");
        // WeChat first fetches a sign for the prepay id from the backend.
        assertTrue(app.backendRequests().contains("GET /appapi/rental-order/get-wechat-sign {prepay_id=wx20240520101230ZC0301}"));
        // what WXPayEntryActivity posts for WeChat's pay answer
        EventBus.getDefault().post(new EventPayResult(-2));
        // -2 gives the cancel toast, and -1 below the configuration error.
        assertEquals("取消支付", app.settle().toast());
        EventBus.getDefault().post(new EventPayResult(-1));
        assertEquals("配置错误", app.settle().toast());

        // Queues a paid answer for the next Alipay call.
        PayTask.answerNextPaymentPaid();
        app.tap("id:select_ali_pay").tap("确认支付").waitFor(100);
        assertEquals("支付成功", app.toast());
        assertEquals(View.VISIBLE, app.find("id:pay_success_layout").getVisibility());
        // After payment the pay button is gone from the layout, not just hidden.
        assertTrue(app.find("id:sure_pay") == null);

        app.tap("确定");
        assertTrue(app.current() instanceof HireCarOrderActivity);
        // 确定 opens the rental orders at position 1, which lists the order shown next.
        assertEquals(1, app.current().getIntent().getIntExtra("position", 0));
        assertTrue(app.texts(), app.texts().contains("ZC202405180302"));
    }

    @Test
    public void weChatPaidShowsTheSuccessViewAndLeavingBeforeAsksFirst() {
        AppDriver app = checkout("ZC202405200301");
        // Leaving before payment asks first; 继续支付 keeps the checkout.
        app.tap("id:back_home_page").tap("继续支付");
        assertTrue(app.current() instanceof CarRentPayActivity);
        // 0 is WeChat's paid answer.
        EventBus.getDefault().post(new EventPayResult(0));
        assertEquals(View.VISIBLE, app.settle().find("id:pay_success_layout").getVisibility());
        // Once paid, back leaves without asking.
        assertTrue(app.tap("id:back_home_page").current() == null);

        // 确认离开 leaves for the order list, which shows the time left to pay.
        app = checkout("ZC202405200301").tap("id:back_home_page").tap("确认离开");
        assertTrue(app.current() instanceof HireCarOrderActivity);
        assertTrue(app.texts().contains("剩余时间：29分钟"));
    }

    @Test
    public void anOrderThatCannotBePaidReturnsToTheUnpaidOrders() {
        // This order code is answered as cancelled, so paying is refused and the app moves to the
        // rental orders.
        AppDriver app = checkout("ZC202404200304").tap("确认支付");
        assertEquals("订单已取消，无法支付", app.toast());
        assertTrue(app.current() instanceof HireCarOrderActivity);
    }
}
