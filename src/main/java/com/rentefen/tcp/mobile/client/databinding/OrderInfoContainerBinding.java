/*
 * Wraps a layout whose only exposed child is an included order-info row binding. Registering it
 * with setContainedBinding() ties the row's binding to this one as its container.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class OrderInfoContainerBinding extends ViewDataBinding {

    public final OrderInfoRowBinding orderInfo;

    protected OrderInfoContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , OrderInfoRowBinding orderInfo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.orderInfo = orderInfo;
        setContainedBinding(this.orderInfo);
    }

}
