package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds a list and two included layouts. Both includes are registered as contained; the
 * RecyclerView is not.
 */
public abstract class EmptyListBaseBinding extends ViewDataBinding {
    
    public final FrameTextBase emptyBinding;
    public final RecyclerView listView;
    public final ViewBase titleBinding;

    protected EmptyListBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ViewBase titleBinding
        , RecyclerView listView
        , FrameTextBase emptyBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBinding = titleBinding;
        setContainedBinding(this.titleBinding);
        this.listView = listView;
        this.emptyBinding = emptyBinding;
        setContainedBinding(this.emptyBinding);
    }

}
