// Stub: stands in for cn.jpush.android.api.JPushInterface of the JPush SDK (not served here; it
// needs JPush's servers). It registers the device once: a registration id is generated, kept in
// SharedPreferences, and announced to the app with the REGISTRATION broadcast. No push arrives
// here; the ACTION_ and EXTRA_ names are those of the broadcasts the app's receiver reads.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;

public class JPushInterface {
  public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
  public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
  public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
  public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
  public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
  public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
  public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
  public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
  public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
  public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

  private static final String TAG = "JPushInterface";
  private static final String PREFS = "jpush_stub";
  private static final String KEY_ID = "registration_id";
  private static volatile boolean debug;

  private JPushInterface() {
  }

  public static void setDebugMode(boolean debugMode) {
    debug = debugMode;
  }

  /** Registers the device and sends the app the REGISTRATION broadcast with its id. */
  public static void init(Context context) {
    String id = getRegistrationID(context);
    context.sendBroadcast(new Intent(ACTION_REGISTRATION_ID)
        .setPackage(context.getPackageName())
        .putExtra(EXTRA_REGISTRATION_ID, id));
    if (debug) {
      Log.d(TAG, "registered: " + id);
    }
  }

  /** This device's registration id, generated on first use and kept from then on. */
  public static synchronized String getRegistrationID(Context context) {
    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    String id = prefs.getString(KEY_ID, null);
    if (id == null) {
      byte[] bytes = new byte[10];
      new SecureRandom().nextBytes(bytes);
      StringBuilder hex = new StringBuilder();
      for (byte b : bytes) {
        hex.append(String.format("%02x", b));
      }
      id = hex.substring(0, 19);
      prefs.edit().putString(KEY_ID, id).apply();
      if (debug) {
        Log.d(TAG, "new registration id: " + id);
      }
    }
    return id;
  }
}
