// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android): paying is billing, and
// the served SDK needs the Alipay app or Alipay's servers. It answers at once that the payment was
// not made (resultStatus "6001", the user cancelled); only a test's own call to
// answerNextPaymentPaid makes the next payment answer paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean nextPaymentPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payV2 answers paid. */
    public static void answerNextPaymentPaid() {
        nextPaymentPaid = true;
    }

    /**
     * orderInfo and showPayLoading are ignored, unlike Alipay's payV2, which submits the order and
     * blocks until it settles.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (nextPaymentPaid) {
            nextPaymentPaid = false;
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消");
        }
        result.put("result", "");
        return result;
    }
}
