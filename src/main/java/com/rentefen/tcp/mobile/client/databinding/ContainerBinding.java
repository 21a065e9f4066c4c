package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds root, top, left, right and bottom layouts, a content frame, a title and a divider. All are
 * plain views assigned once; none is a nested binding.
 */
public abstract class ContainerBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final FrameLayout contentFrame;

  public final RelativeLayout bottomLayout;

  public final RelativeLayout topLayout;

  public final TextView titleTv;

  public final RelativeLayout leftLayout;

  public final RelativeLayout rightLayout;

  public final View dividerV;

  /**
   * Eight views in this exact order. Five are RelativeLayout, so swapped arguments compile but
   * bind the wrong views.
   */
  protected ContainerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, FrameLayout contentFrame, RelativeLayout bottomLayout,
      RelativeLayout topLayout, TextView titleTv, RelativeLayout leftLayout,
      RelativeLayout rightLayout, View dividerV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.titleTv = titleTv;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.dividerV = dividerV;
  }
}
