/*
 * Exposes a payment-success screen's icon, message text, two button TextViews and an included
 * title binding as final fields. The constructor stores each one and registers the title as
 * contained so that it rebinds with this parent.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class PaySuccessBinding extends ViewDataBinding {
  /**
   * A plain View, which the subclass fills from the view with id do_succ_icon_v.
   */
  public final View doneIconV;

  public final TextView doneTextTv;

  public final TextView goDetailBtnTv;

  public final TextView goHomeBtnTv;

  public final FrameTitleBase commonTitle;

  protected PaySuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View doneIconV, TextView doneTextTv, TextView goDetailBtnTv, TextView goHomeBtnTv,
      FrameTitleBase commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneIconV = doneIconV;
    this.doneTextTv = doneTextTv;
    this.goDetailBtnTv = goDetailBtnTv;
    this.goHomeBtnTv = goHomeBtnTv;
    this.commonTitle = commonTitle;
    setContainedBinding(this.commonTitle);
  }
}
