/*
 * Abstract binding base with no view fields; its constructor only forwards the component, root
 * view and local field count to ViewDataBinding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    protected BaseLayoutBinding(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


}
