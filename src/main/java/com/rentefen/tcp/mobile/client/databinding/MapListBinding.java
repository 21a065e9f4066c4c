/*
 * Exposes a map screen's views. These are a title bar with a left frame and title text, an AMap
 * MapView, a shadow view, two refresh layouts that each go with a RecyclerView, and two empty
 * views. All are plain views stored once by the constructor; none is a nested binding, so nothing
 * is registered as contained.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.amap.api.maps.MapView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentefen.tcp.mobile.client.ui.MyRefreshLayout;
import com.rentefen.tcp.mobile.client.ui.drawablebounds.DrawableBoundsTextView;

public abstract class MapListBinding extends ViewDataBinding {
  public final View emptyView;

  public final View emptyView2;

  /**
   * itemLayoutTrl is this app's MyRefreshLayout, while listLayoutTrl is the library's
   * TwinklingRefreshLayout; the subclass's casts must match the types actually in the layout.
   */
  public final MyRefreshLayout itemLayoutTrl;

  public final RecyclerView itemRv;

  public final FrameLayout leftBtnFl;

  public final TwinklingRefreshLayout listLayoutTrl;

  public final RecyclerView listRv;

  /**
   * Nothing in this binding forwards lifecycle calls to the map view.
   */
  public final MapView map;

  public final View shadowV;

  public final RelativeLayout titleBarRl;

  public final DrawableBoundsTextView titleTv;

  protected MapListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View emptyView, View emptyView2, MyRefreshLayout itemLayoutTrl, RecyclerView itemRv,
      FrameLayout leftBtnFl, TwinklingRefreshLayout listLayoutTrl, RecyclerView listRv,
      MapView map, View shadowV, RelativeLayout titleBarRl, DrawableBoundsTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.emptyView2 = emptyView2;
    this.itemLayoutTrl = itemLayoutTrl;
    this.itemRv = itemRv;
    this.leftBtnFl = leftBtnFl;
    this.listLayoutTrl = listLayoutTrl;
    this.listRv = listRv;
    this.map = map;
    this.shadowV = shadowV;
    this.titleBarRl = titleBarRl;
    this.titleTv = titleTv;
  }
}
