/*
 * Holds the order menu's views in final fields: a FrameLayout container, three button texts and a
 * title include. The constructor registers the title include as a child binding so it joins this
 * binding's rebind cycle.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class OrderMenuBindingBase extends ViewDataBinding {
  public final FrameLayout containerFl;

  public final TextView orderDetailTv;

  public final TextView reletRecordTv;

  public final TextView repairRecordTv;

  public final FrameTextBase titleInclude;

  /**
   * Arguments must follow parameter order; the three TextViews share a type, so a swap still
   * compiles.
   */
  protected OrderMenuBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      FrameLayout containerFl, TextView orderDetailTv, TextView reletRecordTv,
      TextView repairRecordTv, FrameTextBase titleInclude) {
      super(bindingComponent, root_, localFieldCount);
      this.containerFl = containerFl;
      this.orderDetailTv = orderDetailTv;
      this.reletRecordTv = reletRecordTv;
      this.repairRecordTv = repairRecordTv;
      this.titleInclude = titleInclude;
      setContainedBinding(this.titleInclude);
  }
}
