package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of a titled list screen, with the title bar supplied as an included binding.
 */
public abstract class BaseTitleListBinding extends ViewDataBinding {
    public final LinearLayout listLayout;
    public final ViewBase titleBar;
    public final RecyclerView listView;
    public final TextView titleText;
    public final TextView emptyText;
    public final TextView infoText;
    public final TextView actionText;
    
    /**
     * titleBar must be the binding of the include from the same view tree.
     */
    protected BaseTitleListBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final LinearLayout listLayout, final ViewBase titleBar, final RecyclerView listView, final TextView titleText, final TextView emptyText, final TextView infoText, final TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.listLayout = listLayout;
        // Registering the title bar as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.titleBar = titleBar);
        this.listView = listView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.infoText = infoText;
        this.actionText = actionText;
    }
}
