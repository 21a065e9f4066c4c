/*
 * Declares the three public lease-info text views that callers read after inflation. The concrete
 * binding casts them out of its mapped view array and passes them in. The constructor stores them
 * and forwards the other arguments to ViewDataBinding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Base for the lease info layout. Its three text views are set once at construction and never
 * reassigned.
 */
public abstract class LeasePeriodBinding extends ViewDataBinding {

    public final TextView endTimeTv;
    public final TextView leasePeriodTv;
    public final TextView startTimeTv;


    /**
     * Views arrive in field order, not slot order. The implementation reorders them from its view
     * array.
     */
    protected LeasePeriodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView endTimeTv
            , TextView leasePeriodTv
            , TextView startTimeTv
    ) {
        // localFieldCount is forwarded unchanged, and the implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.endTimeTv = endTimeTv;
        this.leasePeriodTv = leasePeriodTv;
        this.startTimeTv = startTimeTv;
    }

}
