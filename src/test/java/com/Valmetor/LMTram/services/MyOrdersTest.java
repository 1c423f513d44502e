/*
 * Opens OrderActivity on the status tab chosen by the position extra and follows orders into their
 * detail, payment, refund and failed-refund screens. The tests use position 0 for unpaid, 1 for
 * paid and 3 for the tab holding a failed refund. After a refund the app returns to OrderActivity
 * with the position extra set, which is read back to check the tab.
 */
package com.Valmetor.LMTram.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.myorder.CancelOrRefundActivity;
import com.Valmetor.LMTram.myorder.OrderActivity;
import com.Valmetor.LMTram.myorder.OrderDetailActivity;
import com.Valmetor.LMTram.myorder.PaidOrderActivity;
import com.Valmetor.LMTram.service.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My service orders by status, as the Mine page and the checkout open them. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    static AppDriver orders(int position) {
        AppDriver.logIn("t1");
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("position", position));
    }

    @Test
    public void anUnpaidOrderIsCancelledOrPaidOnAndItsDetailShowsTheTimeLeft() {
        // Cancelling asks for confirmation, so the confirm tap must come before the request is
        // sent.
        AppDriver app = orders(0).tap("取消订单").tap("确定");
        assertTrue(Sent.to(app, "POST /appapi/order/cancel-service-order", "order_id=101"));
        app.tap("SO202405200001");
        assertTrue(app.current() instanceof OrderDetailActivity);
        // The detail states the time left to pay in hours and minutes.
        assertTrue(app.texts(), app.texts().contains("订单已提交，请在23小时59分之内完成"));
        app.back().tap("继续支付");
        assertTrue(app.current() instanceof PayActivity);
        assertTrue(app.texts().contains("¥299"));
    }

    @Test
    public void aPaidOrderAsksARefundAndComesBackToThePaidTab() {
        AppDriver app = orders(1);
        // Position 1 loads the list with order_status=2, so the tab position is not the status
        // value itself.
        assertTrue(Sent.to(app, "GET /appapi/order/service-order-list", "order_status=2", "page=1"));
        // The selected tab is marked by its text colour, compared with the colour resource rather
        // than a fixed number.
        int selected = app.current().getColor(R.color.color_1B2123);
        assertEquals(selected, ((TextView) app.find("id:paid")).getCurrentTextColor());
        assertTrue(selected != ((TextView) app.find("id:wait_pay")).getCurrentTextColor());
        app.tap("SO202405180002");
        assertTrue(app.current() instanceof PaidOrderActivity);
        app.tap("申请退款").tap("确定");
        assertTrue(Sent.to(app, "POST /appapi/order/refund-service-order", "order_code=SO202405180002"));
        assertTrue(app.current() instanceof OrderActivity);
        // After the refund the list reopens with position 1, the paid tab.
        assertEquals(1, app.current().getIntent().getExtras().getInt("position"));
    }

    @Test
    public void aFailedRefundOffersTheServiceNumberAndItsPopupCloses() {
        // Scrolling the list by 2 brings the failed-refund order on screen so it can be tapped.
        AppDriver app = orders(3).scroll("recyclerView", 2).tap("SO202405030009");
        assertTrue(app.current() instanceof CancelOrRefundActivity);
        app.tap("联系客服").tap("id:cancel_action");
        // find returns null once the popup is dismissed, which is how its closing is checked.
        assertNull(app.find("id:pop_show_bg"));
    }
}
