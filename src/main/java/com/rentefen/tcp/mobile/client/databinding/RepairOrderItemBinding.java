/*
 * Declares the repair order card's twelve views as final public fields, so screens can set texts
 * and visibility directly; no variables are bound. The concrete binding resolves each view from
 * its slot in the mapped array and passes them here in parameter order. The constructor stores
 * them after handing bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for an order detail card. It has four LinearLayout containers, each paired with a
 * TextView, a RelativeLayout name area, and status and repair button texts. Fields are
 * alphabetical, so address comes first even though it sits at slots 10 and 11 in
 * RepairOrderItemBindingImpl.
 */
public abstract class RepairOrderItemBinding extends ViewDataBinding {

    /**
     * Container for addressText. The leaseholder, connection and order time fields follow the same
     * layout-and-text pairing.
     */
    public final LinearLayout addressLayout;

    public final TextView addressText;

    public final TextView bikeNameText;

    public final LinearLayout connectionLayout;

    public final TextView connectionText;

    public final LinearLayout leaseholderLayout;

    public final TextView leaseholderText;

    public final RelativeLayout nameLayout;

    public final TextView orderStatusText;

    public final LinearLayout orderTimeLayout;

    public final TextView orderTimeText;

    /**
     * A TextView rather than a Button, and the only field with no paired container.
     */
    public final TextView repairDetailButtonText;

    protected RepairOrderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout addressLayout,
            TextView addressText,
            TextView bikeNameText,
            LinearLayout connectionLayout,
            TextView connectionText,
            LinearLayout leaseholderLayout,
            TextView leaseholderText,
            RelativeLayout nameLayout,
            TextView orderStatusText,
            LinearLayout orderTimeLayout,
            TextView orderTimeText,
            TextView repairDetailButtonText) {
        // Fields are assigned in parameter order, so the argument order in the subclass call
        // decides which view each field refers to.
        super(bindingComponent, root, localFieldCount);
        this.addressLayout = addressLayout;
        this.addressText = addressText;
        this.bikeNameText = bikeNameText;
        this.connectionLayout = connectionLayout;
        this.connectionText = connectionText;
        this.leaseholderLayout = leaseholderLayout;
        this.leaseholderText = leaseholderText;
        this.nameLayout = nameLayout;
        this.orderStatusText = orderStatusText;
        this.orderTimeLayout = orderTimeLayout;
        this.orderTimeText = orderTimeText;
        this.repairDetailButtonText = repairDetailButtonText;
    }
}
