/*
 * Gives callers direct access to the four text views of an order list item (label, number, status
 * and time) through final fields set once in the constructor.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class OrderItemBinding extends ViewDataBinding {

    public final TextView orderNoLabelTv;
    public final TextView orderNoTv;
    public final TextView orderStatusTv;
    public final TextView orderTimeTv;


    /**
     * The subclass passes the views from slots 1 to 4, which here matches the argument order.
     */
    protected OrderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView orderNoLabelTv
            , TextView orderNoTv
            , TextView orderStatusTv
            , TextView orderTimeTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.orderNoLabelTv = orderNoLabelTv;
        this.orderNoTv = orderNoTv;
        this.orderStatusTv = orderStatusTv;
        this.orderTimeTv = orderTimeTv;
    }

}
