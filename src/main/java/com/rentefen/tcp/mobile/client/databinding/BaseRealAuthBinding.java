/*
 * Holds the close view and the goRealAuthButton text of a dialog layout as public final fields,
 * set once by a subclass constructor.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class BaseRealAuthBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so any view kind from the subclass's slot array can fill it.
     */
    public final View closeButton;
    public final TextView goRealAuthButton;

    /**
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected BaseRealAuthBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final View closeButton, final TextView goRealAuthButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.goRealAuthButton = goRealAuthButton;
    }
}
