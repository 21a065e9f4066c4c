/*
 * Holds the views of a form with a password field, a confirm-password field, a submit text and a
 * title include, all assigned once in the constructor. PasswordResetBinding fills them from its
 * mapped view slots.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class AccountFormBindingBase extends ViewDataBinding {
  public final EditText passwordEt;

  public final EditText confirmPasswordEt;

  public final TextView submitTv;

  public final FrameTitleBase titleInclude;

  protected AccountFormBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      EditText passwordEt, EditText confirmPasswordEt, TextView submitTv,
      FrameTitleBase titleInclude) {
      super(bindingComponent, root_, localFieldCount);
      this.passwordEt = passwordEt;
      this.confirmPasswordEt = confirmPasswordEt;
      this.submitTv = submitTv;
      this.titleInclude = titleInclude;
      // Registers the title include as a child binding, so the include is tied to this binding's
      // rebind cycle.
      setContainedBinding(this.titleInclude);
  }
}
