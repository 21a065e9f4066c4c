/*
 * Custom toggle drawn entirely in onDraw from one boolean, which picks the track colour and the
 * knob's end. performClick() flips the state, redraws, notifies the listener, then runs normal
 * click handling. Measurement asks for 50 by 30 dp unless the parent's spec overrides it.
 */
package com.rentefen.tcp.mobile.client.ui.switchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Toggle switch: a rounded track (green when checked, grey when not) with a white knob at the
 * right or left end. A tap flips it and tells the listener; setChecked does not.
 */
public class SwitchView extends View {

  private static final int COLOR_ON = 0xFF4CD964;
  private static final int COLOR_OFF = 0xFFD5D5D5;
  private static final int COLOR_KNOB = 0xFFFFFFFF;

  public interface OnCheckedClickListener {
    void onCheckedClick();
  }

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF track = new RectF();
  private boolean checked;
  private OnCheckedClickListener listener;

  public SwitchView(Context context) {
    this(context, null);
  }

  public SwitchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Without this the view would not take taps, so performClick() would never run.
    setClickable(true);
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;
      invalidate();
    }
  }

  public void setOnClickCheckedListener(OnCheckedClickListener listener) {
    this.listener = listener;
  }

  @Override public boolean performClick() {
    setChecked(!checked);
    if (listener != null) {
      listener.onCheckedClick();
    }
    // Still calls any OnClickListener set on the view.
    return super.performClick();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    // resolveSize() caps the default at an AT_MOST bound and replaces it with an EXACTLY size. At
    // density 2 the default is 100 by 60 px.
    setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
        resolveSize((int) (30 * density), heightMeasureSpec));
  }

  @Override protected void onDraw(Canvas canvas) {
    float w = getWidth() - getPaddingLeft() - getPaddingRight();
    float h = getHeight() - getPaddingTop() - getPaddingBottom();
    if (w <= 0 || h <= 0) {
      return;
    }
    float radius = h / 2;
    track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
    paint.setColor(checked ? COLOR_ON : COLOR_OFF);
    canvas.drawRoundRect(track, radius, radius, paint);
    // The knob gap is h / 15, at least 1 px. At h = 60 the knob radius is 30 - 4 = 26.
    float inset = Math.max(1, h / 15);
    float cx = checked ? track.right - radius : track.left + radius;
    paint.setColor(COLOR_KNOB);
    canvas.drawCircle(cx, track.centerY(), radius - inset, paint);
  }
}
