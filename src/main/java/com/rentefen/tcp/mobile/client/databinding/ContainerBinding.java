/*
 * Base binding for a tabbed container screen. The subclass locates each view and passes it in, and
 * this class keeps them as final public fields that callers reach without id lookups.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the bottom bar, its tabs, the bike tab's text, the unread icon and a content frame. All are
 * plain views assigned once; none is a nested binding.
 */
public abstract class ContainerBinding extends ViewDataBinding {
  public final RelativeLayout bottomBarRl;

  public final FrameLayout contentFrame;

  public final RelativeLayout msgLayoutRl;

  public final RelativeLayout switchToBikeBtnRl;

  public final TextView switchToBikeBtnTextTv;

  public final RelativeLayout switchToMeBtnRl;

  public final RelativeLayout switchToMsgBtnRl;

  /**
   * Typed as a plain View, so callers get only generic View methods on it unless they cast.
   */
  public final View unreadIcon;

  protected ContainerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBarRl, FrameLayout contentFrame, RelativeLayout msgLayoutRl,
      RelativeLayout switchToBikeBtnRl, TextView switchToBikeBtnTextTv, RelativeLayout switchToMeBtnRl,
      RelativeLayout switchToMsgBtnRl, View unreadIcon) {
    // _localFieldCount passes through unchanged so the base can size its observer slots; each
    // assignment below is a plain store.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarRl = bottomBarRl;
    this.contentFrame = contentFrame;
    this.msgLayoutRl = msgLayoutRl;
    this.switchToBikeBtnRl = switchToBikeBtnRl;
    this.switchToBikeBtnTextTv = switchToBikeBtnTextTv;
    this.switchToMeBtnRl = switchToMeBtnRl;
    this.switchToMsgBtnRl = switchToMsgBtnRl;
    this.unreadIcon = unreadIcon;
  }
}
