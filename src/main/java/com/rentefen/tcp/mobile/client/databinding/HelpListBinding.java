/*
 * Abstract holder for a list screen's views, filled by the subclass constructor; the title include
 * is registered as a child binding once its field is set.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Views of the plain list layout: a RecyclerView under an included title, each supplied by the
 * subclass constructor.
 */
public abstract class HelpListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final FrameTitleBase titleLayout;

    protected HelpListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , FrameTitleBase titleLayout
    ) {
        // localFieldCount goes straight to ViewDataBinding; HelpListBindingImpl passes 1.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        setContainedBinding(this.titleLayout);
    }

}
