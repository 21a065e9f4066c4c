// Stub: stands in for com.app.base.util.DimenUtils, an in-house helper library with no public
// artifact: converts dp to pixels of this screen.
package com.app.base.util;

import android.content.res.Resources;

public class DimenUtils {
  private DimenUtils() {
  }

  public static int dp(int dp) {
    return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
  }
}
