// Stub: stands in for com.alipay.sdk.app.PayTask of the Alipay SDK (not served here; it needs the
// Alipay app and servers). Billing stand-in: a payment is never made, so payV2 answers
// resultStatus 6001 (user cancelled) for an order, or 4000 (order failed) for an empty order.
// Only a test may make it answer 9000 (paid), through setPaidForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
  private static volatile boolean paidForTest;

  // The real task shows its pay screen over activity; the stand-in shows none.
  public PayTask(Activity activity) {
  }

  /** For tests only: whether payV2 answers paid. */
  public static void setPaidForTest(boolean paid) {
    paidForTest = paid;
  }

  /** Pays orderInfo; the map holds resultStatus, result and memo. */
  public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
    Map<String, String> result = new HashMap<>();
    if (orderInfo == null || orderInfo.trim().isEmpty()) {
      result.put("resultStatus", "4000");
      result.put("result", "");
      result.put("memo", "empty order");
    } else if (paidForTest) {
      result.put("resultStatus", "9000");
      result.put("result", orderInfo);
      result.put("memo", "");
    } else {
      result.put("resultStatus", "6001");
      result.put("result", "");
      result.put("memo", "not paid: no Alipay here");
    }
    return result;
  }
}
