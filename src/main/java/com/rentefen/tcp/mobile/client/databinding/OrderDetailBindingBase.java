/*
 * Holds every view of the order detail screen as a final field, set once in the constructor. Only
 * the two include bindings, lease-with-label and title, are registered as children; the text views
 * and the two RelativeLayout containers are stored as they are.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class OrderDetailBindingBase extends ViewDataBinding {
  public final TextView addressLabelTv;

  /**
   * Filled from the address_layout_rl view in OrderDetailBinding.
   */
  public final RelativeLayout addressLayout;

  public final TextView addressTv;

  public final TextView bikeDepositTv;

  public final TextView branchLabelTv;

  public final TextView branchTv;

  public final TextView goHomeBtnTv;

  public final LeasePeriodBinding leaseWithLabel;

  public final TextView leasePriceTv;

  public final TextView orderNoTv;

  public final TextView orderStatusTv;

  public final TextView orderTimeTv;

  public final RelativeLayout sendPriceLayout;

  public final TextView sendPriceTv;

  public final TextView takeBikeWayTv;

  public final FrameTextBase titleInclude;

  public final TextView totalPriceTv;

  /**
   * Seventeen views must be passed in this exact order. Most are TextViews, so a misplaced
   * argument still compiles and only binds the wrong view to a field.
   */
  protected OrderDetailBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView addressLabelTv, RelativeLayout addressLayout, TextView addressTv,
      TextView bikeDepositTv, TextView branchLabelTv, TextView branchTv, TextView goHomeBtnTv,
      LeasePeriodBinding leaseWithLabel, TextView leasePriceTv, TextView orderNoTv,
      TextView orderStatusTv, TextView orderTimeTv, RelativeLayout sendPriceLayout,
      TextView sendPriceTv, TextView takeBikeWayTv, FrameTextBase titleInclude,
      TextView totalPriceTv) {
      super(bindingComponent, root_, localFieldCount);
      this.addressLabelTv = addressLabelTv;
      this.addressLayout = addressLayout;
      this.addressTv = addressTv;
      this.bikeDepositTv = bikeDepositTv;
      this.branchLabelTv = branchLabelTv;
      this.branchTv = branchTv;
      this.goHomeBtnTv = goHomeBtnTv;
      this.leaseWithLabel = leaseWithLabel;
      // Registered right after assignment so the include is linked to this binding as its
      // container.
      setContainedBinding(this.leaseWithLabel);
      this.leasePriceTv = leasePriceTv;
      this.orderNoTv = orderNoTv;
      this.orderStatusTv = orderStatusTv;
      this.orderTimeTv = orderTimeTv;
      this.sendPriceLayout = sendPriceLayout;
      this.sendPriceTv = sendPriceTv;
      this.takeBikeWayTv = takeBikeWayTv;
      this.titleInclude = titleInclude;
      setContainedBinding(this.titleInclude);
      this.totalPriceTv = totalPriceTv;
  }
}
