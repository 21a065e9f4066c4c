/*
 * Base for a binding that exposes no views as fields; the constructor only forwards the component,
 * root and localFieldCount to ViewDataBinding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FrameBaseBinding extends ViewDataBinding {
    
    protected FrameBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
