package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * List layout whose title is a FrameTextBase, unlike the FrameTitleBase used by HelpListBinding. The
 * Impl cast must match this type.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final FrameTextBase titleLayout;

    protected RecyclerListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , FrameTextBase titleLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        setContainedBinding(this.titleLayout);
    }

}
