/*
 * Abstract holder for an order list screen with a RecyclerView and an included order detail
 * binding. The constructor stores both and registers the included binding as contained, so its
 * rebind requests go through this one.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class OrderListAltBaseBinding extends ViewDataBinding {
    public final RecyclerView listRv;
    public final OrderItemBinding layoutOrderDetail;

    protected OrderListAltBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView listRv, OrderItemBinding layoutOrderDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRv = listRv;
        this.layoutOrderDetail = layoutOrderDetail;
        setContainedBinding(this.layoutOrderDetail);
    }
}
