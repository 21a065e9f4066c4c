/*
 * Holds the login screen's views in final fields and registers the title and both account-input
 * includes as child bindings, so they take part in this binding's rebind cycle.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class LoginBindingBase extends ViewDataBinding {
  public final TextView forgetPasswordTv;

  public final TextView loginTv;

  public final View logoV;

  public final EditRowBase passwordInput;

  public final EditRowBase phoneInput;

  public final FrameTitleBase titleInclude;

  /**
   * Arguments must arrive in parameter order; LoginBinding passes the password include before the
   * phone include, matching the order here.
   */
  protected LoginBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView forgetPasswordTv, TextView loginTv, View logoV, EditRowBase passwordInput,
      EditRowBase phoneInput, FrameTitleBase titleInclude) {
      super(bindingComponent, root_, localFieldCount);
      this.forgetPasswordTv = forgetPasswordTv;
      this.loginTv = loginTv;
      this.logoV = logoV;
      this.passwordInput = passwordInput;
      // The phone and password inputs share one include type, so the subclass tells them apart
      // only by slot.
      setContainedBinding(this.passwordInput);
      this.phoneInput = phoneInput;
      setContainedBinding(this.phoneInput);
      this.titleInclude = titleInclude;
      setContainedBinding(this.titleInclude);
  }
}
