/*
 * Holds a three-field password form (old, new and confirm) with a submit text and a title include.
 * Only the title include is registered as a child binding, and PasswordChangeBinding supplies
 * every view from its mapped slots.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class PasswordFormBindingBase extends ViewDataBinding {
  public final EditText oldPasswordEt;

  public final EditText newPasswordEt;

  public final EditText confirmPasswordEt;

  public final TextView submitTv;

  public final FrameTitleBase titleInclude;

  /**
   * The three EditText parameters share a type, so callers must keep this order.
   */
  protected PasswordFormBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      EditText oldPasswordEt, EditText newPasswordEt, EditText confirmPasswordEt,
      TextView submitTv, FrameTitleBase titleInclude) {
      super(bindingComponent, root_, localFieldCount);
      this.oldPasswordEt = oldPasswordEt;
      this.newPasswordEt = newPasswordEt;
      this.confirmPasswordEt = confirmPasswordEt;
      this.submitTv = submitTv;
      this.titleInclude = titleInclude;
      setContainedBinding(this.titleInclude);
  }
}
