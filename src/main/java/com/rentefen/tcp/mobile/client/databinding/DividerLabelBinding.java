package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Binding holding an image view and a label text. imgV is a plain View, so only View
 * methods are available on it.
 */
public abstract class DividerLabelBinding extends ViewDataBinding {

    public final View imgV;

    public final TextView labelText;

    protected DividerLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View imgV,
            TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.imgV = imgV;
        this.labelText = labelText;
    }
}
