/*
 * Holds a RecyclerView and two included bindings passed in by a subclass. Each included binding is
 * registered as a child of this one, so their rebinds run through it.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class EmptyListBaseBinding extends ViewDataBinding {
    
    public final FrameTextBase titleBinding;
    public final RecyclerView listView;
    public final ViewBase emptyBinding;

    /**
     * emptyBinding comes first here but is the last field declared, and subclasses pass arguments
     * in this parameter order.
     */
    protected EmptyListBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ViewBase emptyBinding
        , RecyclerView listView
        , FrameTextBase titleBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyBinding = emptyBinding;
        setContainedBinding(this.emptyBinding);
        this.listView = listView;
        this.titleBinding = titleBinding;
        setContainedBinding(this.titleBinding);
    }

}
