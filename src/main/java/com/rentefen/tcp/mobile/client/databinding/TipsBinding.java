/*
 * Exposes the single tips text view of a tips layout as a final field, so callers can set the
 * message without a view lookup.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TipsBinding extends ViewDataBinding {

    public final TextView tipsTv;


    protected TipsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tipsTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tipsTv = tipsTv;
    }

}
