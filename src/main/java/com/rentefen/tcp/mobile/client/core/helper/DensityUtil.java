/*
 * Converts dp to whole pixels by multiplying by the display density and rounding.
 */
package com.rentefen.tcp.mobile.client.core.helper;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversion.
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        // Uses system resources, not an app Context; 10dp at density 2.75 gives 27.5, which rounds
        // to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
