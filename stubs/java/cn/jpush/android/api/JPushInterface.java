// Stub: stands in for cn.jpush.android.api.JPushInterface of the JPush SDK (not served here; it
// needs JPush's servers). It keeps the device's registration id: generated once and kept in
// SharedPreferences. No push arrives here; the ACTION_ and EXTRA_ names are those of the
// broadcasts the app's receiver reads, which a try sends itself.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class JPushInterface {
  public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
  public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
  public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
  public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

  private static final String PREFS = "jpush_stub";
  private static final String KEY_ID = "registration_id";

  private JPushInterface() {
  }

  /** This device's registration id, generated on first use and kept from then on. */
  public static synchronized String getRegistrationID(Context context) {
    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    String id = prefs.getString(KEY_ID, null);
    // The JPush SDK gets this id by registering with JPush's servers; this stub makes one locally
    // on the first call, keeping 19 of the 20 hex characters of 10 random bytes.
    if (id == null) {
      byte[] bytes = new byte[10];
      new SecureRandom().nextBytes(bytes);
      StringBuilder hex = new StringBuilder();
      for (byte b : bytes) {
        hex.append(String.format("%02x", b));
      }
      id = hex.substring(0, 19);
      prefs.edit().putString(KEY_ID, id).apply();
    }
    return id;
  }
}
