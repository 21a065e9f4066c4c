/*
 * Static helpers for screens: a loading shortcut, hiding the keyboard, opening a URL in another
 * app, and distance text.
 */
package com.rentefen.tcp.mobile.client.core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

import java.util.Locale;

/**
 * Small screen helpers: loading, the soft keyboard, links and distance text.
 */
public class ActivityManager {

    public static void showLoading(BaseView view) {
        view.showLoading(null);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token, so nothing is done.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when the context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Metres below one kilometre, else kilometres with one decimal.
     */
    public static String formatDistance(float meters) {
        // Tests the raw value and then rounds, so 999.6 gives "1000m" and 1234 gives "1.2km".
        if (meters < 1000) {
            return Math.round(meters) + "m";
        }
        // Locale.CHINA keeps '.' as the decimal mark whatever the device locale is.
        return String.format(Locale.CHINA, "%.1fkm", meters / 1000);
    }
}
