/*
 * Opens completed and refund order screens by order_id and checks rating and customer service. A
 * completed order is rated with four stars and the app returns to CompletedActivity. A refunded
 * order shows its account and amount, and only a failed refund offers customer service, whose call
 * ends in a toast.
 */
package com.Valmetor.LMTram.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.myorder.CancelOrRefundActivity;
import com.Valmetor.LMTram.myorder.CompletedActivity;
import com.Valmetor.LMTram.myorder.ServiceEvaluationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceOrderDetailTest {

    /**
     * Logs in, then opens the given screen with the order id as a string extra.
     */
    static AppDriver order(Class<?> screen, String id) {
        AppDriver.logIn("t1");
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("order_id", id));
    }

    @Test
    public void aCompletedServiceIsRatedWithTheChosenStars() {
        AppDriver app = order(CompletedActivity.class, "103");
        assertTrue(app.texts(), app.texts().contains("SO202405100003") && app.texts().contains("检测信息"));
        app.tap("服务评价");
        assertTrue(app.current() instanceof ServiceEvaluationActivity);
        app.tap("id:service_four_star").tap("发布评价");
        // The fourth star gives score=4, and the request uses the shown order code, not the id 103
        // the screen was opened with.
        assertTrue(Sent.to(app, "POST /appapi/order/evaluate-service-order", "order_code=SO202405100003", "score=4"));
        assertEquals("评价成功", app.toast());
        assertTrue(app.current() instanceof CompletedActivity);
    }

    @Test
    public void aRefundShowsItsAccountAndOnlyAFailedOneOffersCustomerService() {
        AppDriver refunded = order(CancelOrRefundActivity.class, "104");
        // Label and value are read as one text joined by a newline.
        assertTrue(refunded.texts(), refunded.texts().contains("退款账户\n微信") && refunded.texts().contains("¥999"));
        assertFalse(refunded.texts().contains("联系客服"));

        AppDriver failed = order(CancelOrRefundActivity.class, "109");
        assertTrue(failed.texts(), failed.texts().contains("退款失败") && failed.texts().contains("服务已开始，退款未通过"));
        failed.tap("联系客服");
        // The whole line is matched exactly, with an empty parameter list.
        assertTrue(failed.backendRequests().contains("GET /common/get-platform-customer-service {}"));
        assertEquals("因系统升级，在线聊天功能暂时无法使用", failed.toast());
    }
}
