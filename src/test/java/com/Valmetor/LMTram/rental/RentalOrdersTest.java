/*
 * Robolectric tests of the renter's orders in HireCarOrderActivity, opened at a status tab by the
 * "position" extra: as used here, 0 shows unpaid orders, 1 paid ones and 2 completed ones. The
 * tests cancel, pay and refund orders, open each status's own screen, and check refusals.
 * insertedByLoadMore is shared with RentalCarsTest to check that a further page is inserted rather
 * than reloaded.
 */
package com.Valmetor.LMTram.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.carrental.CarRentalCancelOrRefundActivity;
import com.Valmetor.LMTram.carrental.CarRentalCompletedActivity;
import com.Valmetor.LMTram.carrental.CarRentalOrderDetailActivity;
import com.Valmetor.LMTram.carrental.CarRentalPaidOrderActivity;
import com.Valmetor.LMTram.carrental.HireCarOrderActivity;
import com.Valmetor.LMTram.carrental.zhifubao.CarRentPayActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** My rental orders by status, as the Mine page opens them. */
@RunWith(RobolectricTestRunner.class)
public class RentalOrdersTest {

    private static AppDriver orders(int position) {
        // Logs in before opening, so every test here runs signed in.
        AppDriver.logIn("t1");
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HireCarOrderActivity.class).putExtra("position", position));
    }

    /** Loads a further page of path into the list shown and returns the insertions its adapter reported. */
    static List<String> insertedByLoadMore(AppDriver app, String path) {
        // The recorder is attached before the load-more is triggered, so the insertion it reports
        // belongs to that page.
        List<String> inserted = AppDriver.insertedRows(((RecyclerView) app.find("id:recyclerView")).getAdapter());
        // pull is given the refresh layout's load-more trigger together with the request path that
        // is expected to answer it.
        app.pull(((SmartRefreshLayout) app.find("id:home_ui_refresh_layout"))::autoLoadMore, path);
        return inserted;
    }

    @Test
    public void unpaidOrdersAreCancelledOpenedAndPaid() {
        // The first unpaid order, 301, is cancelled after a confirmation.
        AppDriver app = orders(0).tap("取消订单").tap("确定");
        assertTrue(app.backendRequests().contains("POST /appapi/rental-order/cancel-rental-order {order_id=301}"));

        // The row's remaining-time text opens the order detail, which repeats the 29-minute limit.
        app.tap("剩余时间：29分钟");
        assertTrue(app.current() instanceof CarRentalOrderDetailActivity);
        assertTrue(app.texts(), app.texts().contains("订单已提交，请在29分钟之内完成"));
        app.tap("立即支付");
        assertTrue(app.current() instanceof CarRentPayActivity);
        // The pay screen receives the price already formatted with ¥ and two decimals, together
        // with the order code.
        assertEquals("¥596.00 ZC202405200301", app.current().getIntent().getStringExtra("price") + " " + app.current().getIntent().getStringExtra("orderCode"));

        app = orders(0).tap("继续支付");
        assertTrue(app.current() instanceof CarRentPayActivity);
        assertTrue(app.texts().contains("¥596.00"));
    }

    @Test
    public void aFurtherPageOfUnpaidOrPaidOrdersIsInsertedAfterTheFirst() {
        // Unpaid page 2 is inserted after one row and paid page 2 after two.
        assertEquals(List.of("1+2"), insertedByLoadMore(orders(0), "/appapi/rental-order/rental-order-list"));
        assertEquals(List.of("2+2"), insertedByLoadMore(orders(1), "/appapi/rental-order/rental-order-list"));
    }

    @Test
    public void paidOrdersAreRefundedAndEachStatusOpensItsScreen() {
        AppDriver app = orders(1);
        TextView waitPay = (TextView) app.find("id:wait_pay");
        TextView paid = (TextView) app.find("id:paid");
        assertEquals("进行中", paid.getText().toString());
        // The selected paid tab, 进行中, is drawn larger than the wait_pay tab.
        assertTrue(paid.getTextSize() > waitPay.getTextSize());
        // an order whose service has begun (schedule 3) offers no refund
        assertEquals(2, app.texts().split("查看订单").length - 1);
        // Splitting by a label and subtracting one counts its occurrences: three rows offer 查看订单
        // in all, and only one offers 申请退款.
        assertEquals(1, app.texts().split("申请退款").length - 1);

        app.tap("申请退款").tap("确定");
        assertTrue(app.backendRequests().contains("POST /appapi/rental-order/refund-rental-order {order_code=ZC202405180302}"));

        app.tap("查看订单");
        assertTrue(app.current() instanceof CarRentalPaidOrderActivity);
        app.tap("申请退款").tap("确定");
        // Refunding from the paid order's detail returns to the order list.
        assertTrue(app.current() instanceof HireCarOrderActivity);

        app.tap("已完成").tap("订单号：ZC202405010303");
        assertTrue(app.current() instanceof CarRentalCompletedActivity);
        assertTrue(app.texts().contains("ZC202405010303"));

        app.back().tap("取消/退款").tap("订单号：ZC202404200304");
        assertTrue(app.current() instanceof CarRentalCancelOrRefundActivity);
        // A refunded order opens its own screen, which shows the refunded amount and the account
        // it went back to.
        assertTrue(app.texts(), app.texts().contains("已退款\n退款金额\n¥596.00\n退回账户\n微信账户"));
    }

    @Test
    public void aRefundThatTheServerRefusesKeepsTheOrderOpen() {
        AppDriver app = orders(2).tap("订单号：ZC202405010303").tap("申请退款").tap("确定");
        assertTrue(app.backendRequests().contains("POST /appapi/rental-order/refund-rental-order {order_code=ZC202405010303}"));
        // A refused refund keeps the completed-order screen open, shows the server's message and
        // removes the loading view.
        assertTrue(app.current() instanceof CarRentalCompletedActivity);
        assertEquals("申请退款失败", app.toast());
        assertNull(app.find("id:loading_root"));
    }
}
