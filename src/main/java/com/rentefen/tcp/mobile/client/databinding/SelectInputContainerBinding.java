/*
 * Wraps a layout that includes the select-input row. It keeps that row's SelectInputBinding as a
 * field and registers it with setContainedBinding(), tying the child's binding to this container.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SelectInputContainerBinding extends ViewDataBinding {

    public final SelectInputBinding selectInput;

    protected SelectInputContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , SelectInputBinding selectInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.selectInput = selectInput;
        setContainedBinding(this.selectInput);
    }

}
