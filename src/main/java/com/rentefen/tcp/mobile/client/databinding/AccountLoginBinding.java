/*
 * Exposes the login screen's views to callers as final fields: two button TextViews and three
 * included layout bindings, one for the title and one for each of the two input rows. The subclass
 * resolves every view and passes it in, so this base only stores the references and links the
 * nested bindings to itself.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AccountLoginBinding extends ViewDataBinding {
  public final TextView getVerificationCodeBtnTv;

  public final EditRowBase phoneInput;

  public final FrameTitleBase commonTitle;

  public final TextView validateBtnTv;

  public final EditRowBase codeInput;

  protected AccountLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView getVerificationCodeBtnTv, EditRowBase phoneInput, FrameTitleBase commonTitle,
      TextView validateBtnTv, EditRowBase codeInput) {
    // _localFieldCount is forwarded so the base class can size its observer slots; the subclass
    // passes 3, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.getVerificationCodeBtnTv = getVerificationCodeBtnTv;
    this.phoneInput = phoneInput;
    // Registers the included binding as contained in this one, so its rebind requests go through
    // this parent's pass instead of running on their own.
    setContainedBinding(this.phoneInput);
    this.commonTitle = commonTitle;
    setContainedBinding(this.commonTitle);
    this.validateBtnTv = validateBtnTv;
    this.codeInput = codeInput;
    setContainedBinding(this.codeInput);
  }
}
