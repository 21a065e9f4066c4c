// Stub: stands in for com.lcodecore.tkrefreshlayout.IBottomView of TwinklingRefreshLayout
// (com.lcodecore:tkrefreshlayout, not served here): the footer that TwinklingRefreshLayout shows
// below its content while it is pulled up and while it loads more.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
  View getView();

  /** Pulled up by fraction of bottomHeight (above 1 once past the load point). */
  void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

  /** Loading more has begun. */
  void startAnim(float maxBottomHeight, float bottomHeight);

  /** Let go at fraction of bottomHeight. */
  void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

  /** Loading more has ended. */
  void onFinish();

  void reset();
}
