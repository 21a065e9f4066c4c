// Stub: stands in for com.common.ui.util.DimenUtils, an in-house helper library with no public
// artifact: converts dp to pixels of this screen.
package com.common.ui.util;

import android.content.res.Resources;

public class DimenUtils {
  private DimenUtils() {
  }

  public static int dp2px(int dp) {
    return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
  }
}
