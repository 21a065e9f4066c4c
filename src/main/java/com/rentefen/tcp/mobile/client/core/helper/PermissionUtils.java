/*
 * Checks whether this app may post notifications, remembers through SharedPreferencesUtils whether
 * the user was already asked, and opens the matching system settings screen. The flag reads false
 * until setAskedNotification writes it.
 */
package com.rentefen.tcp.mobile.client.core.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Notification permission: whether it is on, whether the user was asked once, and its settings
 * screen.
 */
public class PermissionUtils {

    /**
     * Key under which the flag is stored.
     */
    private static final String ASKED_NOTIFICATION = "asked_notification";

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean hasAskedNotification(Context context) {
        return SharedPreferencesUtils.getBoolean(context, ASKED_NOTIFICATION, false);
    }

    public static void setAskedNotification(Context context, boolean asked) {
        SharedPreferencesUtils.putBoolean(context, ASKED_NOTIFICATION, asked);
    }

    public static void openNotificationSettings(Context context) {
        Intent intent;
        // Android 8.0 (O) and later have a per-app notification settings screen; older versions
        // open the app's details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        // Unlike openUrl, no FLAG_ACTIVITY_NEW_TASK is added, so an Activity context is expected.
        context.startActivity(intent);
    }
}
