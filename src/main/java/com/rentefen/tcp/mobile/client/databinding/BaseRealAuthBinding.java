package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Holds the close and go-to-real-auth views; both are set once in the constructor.
 */
public abstract class BaseRealAuthBinding extends ViewDataBinding {
    public final View closeButton;
    public final TextView goRealAuthButton;

    /**
     * n goes to ViewDataBinding as the local field count.
     */
    protected BaseRealAuthBinding(final DataBindingComponent bindingComponent, final View root, final int n, final View closeButton, final TextView goRealAuthButton) {
        super(bindingComponent, root, n);
        this.closeButton = closeButton;
        this.goRealAuthButton = goRealAuthButton;
    }
}
