// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (billing). The served SDK would call
// Alipay's own servers. Plain: payV2 hands back the result map the app reads (resultStatus, result,
// memo) and answers unpaid (6001, cancelled) unless the caller's own answerPaid(true) says paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** What every later payV2 answers: true paid, false unpaid. */
    public static void answerPaid(boolean paid) {
        PayTask.paid = paid;
    }

    /**
     * Ignores showPayLoading and shows nothing, unlike the real payV2, which opens the Alipay
     * checkout and blocks until it ends.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
