// Stub: stands in for com.zhy.autolayout.utils.AutoUtils of AutoLayout (com.zhy:autolayout, not
// served here): scales sizes given in pixels of the 750 x 1334 design (the app's guide images
// are 685-703 design pixels wide) to the pixels of this screen.
package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoUtils {
  /**
   * Design size is fixed here; AutoLayout reads it from manifest meta-data at init.
   */
  private static final int DESIGN_WIDTH = 750;
  private static final int DESIGN_HEIGHT = 1334;

  private AutoUtils() {
  }

  public static int getPercentWidthSize(int designPx) {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    return (int) ((float) designPx * metrics.widthPixels / DESIGN_WIDTH);
  }

  public static int getPercentHeightSize(int designPx) {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    return (int) ((float) designPx * metrics.heightPixels / DESIGN_HEIGHT);
  }
}
