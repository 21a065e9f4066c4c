/*
 * Holds the rent-order screen's views for callers. These are labels and values for how the bike is
 * taken, the branch, the address, the lease and send prices, the deposit and the total, plus the
 * pay button and two included bindings for the title and the lease period. The subclass resolves
 * each view from the inflated tree and passes it in. This constructor only stores the references
 * and registers the two included bindings as contained.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BikeRentBinding extends ViewDataBinding {
  public final View addressDivider;

  public final TextView addressLabelTv;

  public final RelativeLayout addressLayoutRl;

  public final TextView addressTv;

  public final TextView bikeDepositTv;

  public final TextView branchLabelTv;

  public final TextView branchTv;

  /**
   * A nested binding, not a plain view; it is registered below so its rebinds go through this
   * parent.
   */
  public final LeasePeriodBinding leaseLabel;

  public final TextView leasePriceTv;

  public final TextView payBtnTv;

  public final RelativeLayout sendPriceLayoutRl;

  public final TextView sendPriceTv;

  public final TextView takeBikeWayTv;

  /**
   * Also a nested binding, registered as contained right after assignment.
   */
  public final FrameTextBase commonTitle;

  public final TextView totalPrice;

  protected BikeRentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View addressDivider, TextView addressLabelTv, RelativeLayout addressLayoutRl,
      TextView addressTv, TextView bikeDepositTv, TextView branchLabelTv, TextView branchTv,
      LeasePeriodBinding leaseLabel, TextView leasePriceTv, TextView payBtnTv,
      RelativeLayout sendPriceLayoutRl, TextView sendPriceTv, TextView takeBikeWayTv,
      FrameTextBase commonTitle, TextView totalPrice) {
    // The subclass passes 2 here, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDivider = addressDivider;
    this.addressLabelTv = addressLabelTv;
    this.addressLayoutRl = addressLayoutRl;
    this.addressTv = addressTv;
    this.bikeDepositTv = bikeDepositTv;
    this.branchLabelTv = branchLabelTv;
    this.branchTv = branchTv;
    this.leaseLabel = leaseLabel;
    setContainedBinding(this.leaseLabel);
    this.leasePriceTv = leasePriceTv;
    this.payBtnTv = payBtnTv;
    this.sendPriceLayoutRl = sendPriceLayoutRl;
    this.sendPriceTv = sendPriceTv;
    this.takeBikeWayTv = takeBikeWayTv;
    this.commonTitle = commonTitle;
    setContainedBinding(this.commonTitle);
    this.totalPrice = totalPrice;
  }
}
