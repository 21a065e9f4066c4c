/*
 * Draws the scan overlay on top of the camera preview. It dims the area outside a centred square
 * box, outlines the box one density-pixel wide and marks its four corners with L-shaped bars.
 * onDraw works out all geometry again from the current view size, so nothing is cached.
 * drawViewfinder only asks for a redraw. One Paint is shared by all the drawing steps, and its
 * style and colour are set again before each group of rectangles.
 */
package com.rentefen.tcp.mobile.client.ui.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay on the camera preview: dims everything outside a centred square scan box and draws
 * the box's outline and corner marks.
 */
public final class ViewfinderView extends View {

  /**
   * Colours are ARGB ints. The mask's partial alpha lets the preview show through, dimmed.
   */
  private static final int MASK_COLOR = 0x60000000;
  private static final int FRAME_COLOR = 0xFFFFFFFF;
  private static final int CORNER_COLOR = 0xFF00C853;

  /**
   * Reused across draws. Each step sets style and colour before drawing, so nothing depends on
   * what the previous draw left in it.
   */
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void drawViewfinder() {
    // Nothing is stored here. The next onDraw recomputes everything from the view's current size.
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    int width = getWidth();
    int height = getHeight();
    // The box side is five eighths of the shorter view side. For example, on 1080x1920 the side is
    // 675, left (1080-675)/2 = 202, top (1920-675)/2 = 622, right 877 and bottom 1297. Integer
    // division can leave the box one pixel off centre.
    int side = Math.min(width, height) * 5 / 8;
    int left = (width - side) / 2;
    int top = (height - side) / 2;
    int right = left + side;
    int bottom = top + side;

    paint.setStyle(Paint.Style.FILL);
    paint.setColor(MASK_COLOR);
    // The four mask strips tile the area outside the box without overlapping. The top and bottom
    // bands span the full width, and the side strips only run between top and bottom, so no part
    // is darkened twice.
    canvas.drawRect(0, 0, width, top, paint);
    canvas.drawRect(0, top, left, bottom, paint);
    canvas.drawRect(right, top, width, bottom, paint);
    canvas.drawRect(0, bottom, width, height, paint);

    float density = getResources().getDisplayMetrics().density;
    paint.setStyle(Paint.Style.STROKE);
    // A stroke width of density makes the outline one dp wide at any screen density.
    paint.setStrokeWidth(density);
    paint.setColor(FRAME_COLOR);
    canvas.drawRect(left, top, right, bottom, paint);

    paint.setStyle(Paint.Style.FILL);
    paint.setColor(CORNER_COLOR);
    // Each corner arm is 16 dp long and 4 dp thick. The pairs below draw a horizontal and a
    // vertical bar that meet at each box corner, inside the box edges.
    int len = (int) (16 * density);
    int thick = (int) (4 * density);
    canvas.drawRect(left, top, left + len, top + thick, paint);
    canvas.drawRect(left, top, left + thick, top + len, paint);
    canvas.drawRect(right - len, top, right, top + thick, paint);
    canvas.drawRect(right - thick, top, right, top + len, paint);
    canvas.drawRect(left, bottom - thick, left + len, bottom, paint);
    canvas.drawRect(left, bottom - len, left + thick, bottom, paint);
    canvas.drawRect(right - len, bottom - thick, right, bottom, paint);
    canvas.drawRect(right - thick, bottom - len, right, bottom, paint);
  }
}
