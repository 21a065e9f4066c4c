/*
 * Receives push broadcasts from the JPush SDK and routes them by intent action. Every broadcast
 * first has its extras logged. Registration and custom-message broadcasts are only logged. A
 * received notification logs its title, alert and extras, then marks an unread message on the
 * UserManager singleton. An opened notification launches MainActivity with the same extras, but
 * only when its extras string parses as JSON.
 */
package com.rentefen.tcp.mobile.client.module.thirdpart;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义极光推送消息的接收器。
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * Fetched lazily on the first onReceive and kept for later calls on this instance; none of the
     * code shown here reads it.
     */
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        // This runs for every broadcast, before the action is checked, so all extras keys are
        // logged even for unhandled actions.
        Log.d("MyReceiver", "onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

            Log.d("MyReceiver", "JPush 用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            Log.d("MyReceiver", "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

            Log.d("MyReceiver", "接受到推送下来的通知");

            logNotificationInfo(context, bundle);

            // Only the notification-received branch sets the unread flag; opening a notification
            // does not change it.
            UserManager.getInstance().setHasUnreadMsg(true);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

            Log.d("MyReceiver", "用户点击打开了通知");
            handleNotificationOpened(context, bundle);

        } else {
            // Any other action ends here with a log line and no further work.
            Log.d("MyReceiver", "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 开发者自己拼接消息文字
     */
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with the getter that fits it: the notification id as int, the
        // connection change as boolean, the extras as a JSON string, and any other key through the
        // generic get.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty extras string adds nothing, and the loop moves on to the next
                // key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i("MyReceiver", "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    for (Iterator<String> iter = json.keys(); iter.hasNext(); ) {
                        String myKey = iter.next();
                        // One line is appended per JSON entry; extras {"a":"1"} give
                        // "key:cn.jpush.android.EXTRA, value: [a - 1]".
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A parse error drops only the extras entry; the other keys are still
                    // appended.
                    Log.e("MyReceiver", "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * 通知接收
     *
     * @param context 上下文
     * @param bundle  通知内容
     */
    private void logNotificationInfo(Context context, Bundle bundle) {
        Log.d("MyReceiver", " title : " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        Log.d("MyReceiver", "message : " + bundle.getString("cn.jpush.android.ALERT"));
        Log.d("MyReceiver", "extras : " + bundle.getString("cn.jpush.android.EXTRA"));
    }

    /**
     * 通知开启
     *
     * @param context 上下文
     * @param bundle  通知内容
     */
    private void handleNotificationOpened(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        // If the extras are missing or are not a JSON object, the method returns early and
        // MainActivity is not started.
        try {
            JSONObject extrasJson = new JSONObject(extras);
            Log.e("MyReceiver", "extrasJson = " + extrasJson.toString());
            extrasJson.optString("myKey");
        } catch (Exception e) {
            Log.w("MyReceiver", "Unexpected: extras is not a valid json", e);
            return;
        }

        //jump to MainActivity
        Intent mainIntent = new Intent(context, MainActivity.class);
        // The whole push bundle is copied, so MainActivity sees the same JPush keys the receiver
        // got.
        mainIntent.putExtras(bundle);
        // Android requires NEW_TASK to start an activity from a context that is not an Activity,
        // which is the case in a receiver.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);
    }
}
