package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Binding holding a divider view and a label text. dividerView is a plain View, so only View
 * methods are available on it.
 */
public abstract class DividerLabelBinding extends ViewDataBinding {

    public final View dividerView;

    public final TextView labelText;

    protected DividerLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View dividerView,
            TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.labelText = labelText;
    }
}
