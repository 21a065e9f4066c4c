package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Holds the price list views. titleBinding is the only included layout and the only one registered
 * as contained.
 */
public abstract class PriceListBaseBinding extends ViewDataBinding {
    
    public final TextView bikeNameView;
    public final TextView checkPriceView;
    public final TextView headerView;
    public final RecyclerView listView;
    public final TextView payButtonView;
    public final TextView repairPriceView;
    public final TextView servicePriceView;
    public final FrameTextBase titleBinding;
    public final TextView totalPriceView;

    /**
     * Parameter order is not field order: headerView comes after servicePriceView, and
     * titleBinding comes before totalPriceView. Subclasses pass arguments by position.
     */
    protected PriceListBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView bikeNameView
        , TextView checkPriceView
        , RecyclerView listView
        , TextView payButtonView
        , TextView repairPriceView
        , TextView servicePriceView
        , TextView headerView
        , FrameTextBase titleBinding
        , TextView totalPriceView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bikeNameView = bikeNameView;
        this.checkPriceView = checkPriceView;
        this.listView = listView;
        this.payButtonView = payButtonView;
        this.repairPriceView = repairPriceView;
        this.servicePriceView = servicePriceView;
        this.headerView = headerView;
        this.titleBinding = titleBinding;
        setContainedBinding(this.titleBinding);
        this.totalPriceView = totalPriceView;
    }

}
