// Stub: stands in for com.lcodecore.tkrefreshlayout.OnAnimEndListener of TwinklingRefreshLayout
// (com.lcodecore:tkrefreshlayout, not served here): a header calls it when its finish animation
// is over, and the layout then closes the header.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
  void onAnimEnd();
}
