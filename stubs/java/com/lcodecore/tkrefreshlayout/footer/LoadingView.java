// Stub: stands in for com.lcodecore.tkrefreshlayout.footer.LoadingView of TwinklingRefreshLayout
// (com.lcodecore:tkrefreshlayout, not served here): a footer that draws an arc growing with the
// pull and turning while more is loaded.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class LoadingView extends View implements IBottomView {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float sweep;
  private float start;
  private boolean loading;

  public LoadingView(Context context) {
    super(context);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    paint.setColor(Color.GRAY);
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
    sweep = Math.min(1f, fraction) * 300f;
    invalidate();
  }

  @Override
  public void startAnim(float maxBottomHeight, float bottomHeight) {
    loading = true;
    sweep = 300f;
    invalidate();
  }

  @Override
  public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
    if (!loading) {
      onPullingUp(fraction, maxBottomHeight, bottomHeight);
    }
  }

  @Override
  public void onFinish() {
    loading = false;
    invalidate();
  }

  @Override
  public void reset() {
    loading = false;
    sweep = 0;
    start = 0;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float radius = Math.min(getWidth(), getHeight()) / 4f;
    if (radius <= 0 || sweep == 0) {
      return;
    }
    float x = getWidth() / 2f;
    float y = getHeight() / 2f;
    canvas.drawArc(x - radius, y - radius, x + radius, y + radius, start, sweep, false, paint);
    if (loading) {
      start = (start + 10) % 360;
      postInvalidateOnAnimation();
    }
  }
}
