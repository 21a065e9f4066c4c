/*
 * Gives each of the four drawables that is not null the same bounds, from the origin to width by
 * height, so every side ends up one size; null sides are skipped.
 */
package com.rentefen.tcp.mobile.client.ui.drawablebounds;

import android.graphics.drawable.Drawable;

public class DrawableBoundsHelper {
    public static void applyBounds(Drawable left, Drawable top, Drawable right, Drawable bottom, int width, int height) {
        if (left != null) {
            left.setBounds(0, 0, width, height);
        }
        if (top != null) {
            top.setBounds(0, 0, width, height);
        }
        if (right != null) {
            right.setBounds(0, 0, width, height);
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, width, height);
        }
    }
}
