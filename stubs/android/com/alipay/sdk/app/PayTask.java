// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): no Alipay here, so a payment ends as
// the user leaving it unpaid (resultStatus 6001, "用户中途取消") unless a test sets the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String nextStatus;
    private static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** Answers resultStatus 6001 (unpaid), or the status a test set with {@link #answerNext}. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Opens no Alipay and ignores showPayLoading, while the real payV2 runs the payment and
        // blocks until it ends.
        lastOrderInfo = orderInfo;
        String status = nextStatus == null ? "6001" : nextStatus;
        nextStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }

    /** For tests: the resultStatus the next payV2 answers (once). */
    public static void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    /** For tests: the order string of the last payV2. */
    public static String lastOrderInfo() {
        return lastOrderInfo;
    }
}
