/*
 * Holds a price summary screen's views: a bike name, a RecyclerView, repair, service, check and
 * total price texts, pay and ok views, and an included title. A subclass supplies them through the
 * protected constructor. The constructor stores them and registers the title binding as a child.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class PriceListBaseBinding extends ViewDataBinding {
    
    public final TextView bikeNameView;
    public final TextView checkPriceView;
    public final TextView servicePriceView;
    public final RecyclerView listView;
    public final TextView okButtonView;
    public final TextView payButtonView;
    public final TextView repairPriceView;
    public final FrameTextBase titleBinding;
    public final TextView totalPriceView;

    /**
     * Parameter order is not field order: servicePriceView comes after repairPriceView, and
     * titleBinding comes before totalPriceView. Subclasses pass arguments by position.
     */
    protected PriceListBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView bikeNameView
        , TextView checkPriceView
        , RecyclerView listView
        , TextView okButtonView
        , TextView payButtonView
        , TextView repairPriceView
        , TextView servicePriceView
        , FrameTextBase titleBinding
        , TextView totalPriceView
        ) {
        // Seven of the nine view parameters are TextView, so a shifted argument still compiles and
        // puts one price into another price's view.
        super(bindingComponent, root, localFieldCount);
        this.bikeNameView = bikeNameView;
        this.checkPriceView = checkPriceView;
        this.listView = listView;
        this.okButtonView = okButtonView;
        this.payButtonView = payButtonView;
        this.repairPriceView = repairPriceView;
        this.servicePriceView = servicePriceView;
        this.titleBinding = titleBinding;
        setContainedBinding(this.titleBinding);
        this.totalPriceView = totalPriceView;
    }

}
