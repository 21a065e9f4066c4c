// Stub: stands in for com.lcodecore.tkrefreshlayout.RefreshListenerAdapter of
// TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout, not served here): the listener that
// TwinklingRefreshLayout calls when a pull starts a refresh or a load-more.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
  }

  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
  }
}
