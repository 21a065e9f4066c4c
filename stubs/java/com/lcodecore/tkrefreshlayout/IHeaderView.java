// Stub: stands in for com.lcodecore.tkrefreshlayout.IHeaderView of TwinklingRefreshLayout
// (com.lcodecore:tkrefreshlayout, not served here): the header that TwinklingRefreshLayout shows
// above its content while it is pulled down and while it refreshes.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
  View getView();

  /** Pulled down by fraction of headHeight (above 1 once past the refresh point). */
  void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

  /** Let go at fraction of headHeight. */
  void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

  /** Refreshing has begun. */
  void startAnim(float maxHeadHeight, float headHeight);

  /** Refreshing has ended; call listener.onAnimEnd() once the header may close. */
  void onFinish(OnAnimEndListener listener);

  void reset();
}
