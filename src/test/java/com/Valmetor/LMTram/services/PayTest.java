/*
 * Drives PayActivity for one order through both payment ways. Alipay's PayTask answers unpaid by
 * default, and answerNextPaymentPaid makes the next payment answer paid. WeChat results come back
 * by opening WXPayEntryActivity with a PayResp bundle built through WeChatTest.fromWeChat. Before
 * either, the chosen way is recorded with update-order-payway: 2 for Alipay and 1 for WeChat.
 */
package com.Valmetor.LMTram.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.myorder.OrderActivity;
import com.Valmetor.LMTram.service.PayActivity;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paying a service order: Alipay answers unpaid unless the test says paid; WeChat answers through WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    static AppDriver checkout() {
        AppDriver.logIn("t1");
        // The order code goes into every pay request, and the price string is expected on screen
        // as given.
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("price", "¥299").putExtra("orderCode", "SO202405200001").putExtra("jumpType", "1"));
    }

    @Test
    public void alipayUnpaidStaysAtTheCheckoutAndPaidLeadsToThePaidOrders() {
        AppDriver app = checkout().tap("确认支付");
        assertTrue(Sent.to(app, "POST /appapi/order/update-order-payway", "order_code=SO202405200001", "pay_way=2"));
        assertTrue(Sent.to(app, "GET /appapi/order/get-alipay-payid", "order_code=SO202405200001"));
        // The unpaid answer ends in a cancel toast and no success screen.
        assertEquals("取消支付", app.toast());
        assertFalse(app.texts().contains("支付成功"));

        PayTask.answerNextPaymentPaid();
        app.tap("确认支付");
        assertTrue(app.texts(), app.texts().contains("支付成功") && app.texts().contains("返回首页"));
        app.tap("确定");
        // Confirming the success dialog opens the orders at position 1, the paid tab.
        assertTrue(app.current() instanceof OrderActivity);
        assertEquals(1, app.current().getIntent().getExtras().getInt("position"));
    }

    @Test
    public void weChatPaysThroughItsEntryScreenAndACancelStaysUnpaid() {
        AppDriver app = checkout().tap("id:select_wechat_pay").tap("确认支付");
        assertTrue(Sent.to(app, "POST /appapi/order/update-order-payway", "order_code=SO202405200001", "pay_way=1"));
        // The prepay id comes from the backend's answer, so this checks that the answer is passed
        // on to the sign request.
        assertTrue(Sent.to(app, "GET /appapi/order/get-wechat-sign", "prepay_id=wx20240520100000prepay0001"));

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle answer = new Bundle();
        // toBundle writes the result into the bundle the entry screen reads; the same bundle is
        // rewritten below with the success code.
        resp.toBundle(answer);
        AppDriver.open(WeChatTest.fromWeChat("WXPayEntryActivity", answer));
        // Settling lets the result reach the checkout screen held by app, which is still the
        // screen being checked.
        app.settle();
        assertFalse(app.texts().contains("支付成功"));

        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.toBundle(answer);
        AppDriver.open(WeChatTest.fromWeChat("WXPayEntryActivity", answer));
        app.settle();
        assertTrue(app.texts(), app.texts().contains("支付成功"));
    }

    @Test
    public void leavingBeforePayingGoesToTheUnpaidOrders() {
        // Leaving asks for confirmation first, and confirming opens the unpaid tab, position 0.
        AppDriver app = checkout().tap("id:back_home_page").tap("确认离开");
        assertTrue(app.current() instanceof OrderActivity);
        assertEquals(0, app.current().getIntent().getExtras().getInt("position"));
    }
}
