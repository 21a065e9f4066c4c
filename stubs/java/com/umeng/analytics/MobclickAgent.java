// Stub: stands in for com.umeng.analytics.MobclickAgent of Umeng analytics
// (com.umeng.umsdk:analytics, served). The served SDK cannot load here: classes of its common
// part (com.umeng.commonsdk.statistics.common.MLog) fail the JVM's bytecode verifier, and it sends
// its counts to Umeng's servers. This one writes each counted event to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
  /** Counts one occurrence of the event eventId. */
  public static void onEvent(Context context, String eventId) {
    // The context is ignored here, unlike in Umeng's SDK.
    Log.i("MobclickAgent", "event " + eventId);
  }
}
