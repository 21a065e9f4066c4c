/*
 * Holds a payment page's views: two RecyclerViews, a pay button text, a select-payment label and
 * value, and a title include that the constructor registers as a child binding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
  public final RecyclerView moneyListRv;

  public final TextView payBtnTv;

  public final RecyclerView paymentListRv;

  public final TextView selectPaymentLabelTv;

  public final TextView selectPaymentTv;

  public final FrameTitleBase titleInclude;

  /**
   * Both RecyclerView parameters share a type, so callers must pass moneyListRv before
   * paymentListRv, as declared here.
   */
  protected RecyclerPageBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      RecyclerView moneyListRv, TextView payBtnTv, RecyclerView paymentListRv,
      TextView selectPaymentLabelTv, TextView selectPaymentTv, FrameTitleBase titleInclude) {
      super(bindingComponent, root_, localFieldCount);
      this.moneyListRv = moneyListRv;
      this.payBtnTv = payBtnTv;
      this.paymentListRv = paymentListRv;
      this.selectPaymentLabelTv = selectPaymentLabelTv;
      this.selectPaymentTv = selectPaymentTv;
      this.titleInclude = titleInclude;
      setContainedBinding(this.titleInclude);
  }
}
