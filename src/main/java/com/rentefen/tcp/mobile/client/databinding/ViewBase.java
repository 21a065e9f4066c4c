/*
 * Abstract binding base with one public final View field, emptyView, set once by the constructor;
 * EmptyViewBinding passes its slot 1 (empty_view_v) here.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ViewBase extends ViewDataBinding {
    // fields
    public final View emptyView;

    protected ViewBase(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
    }


}
