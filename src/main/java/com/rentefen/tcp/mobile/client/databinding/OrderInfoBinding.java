/*
 * Abstract binding base that exposes nine views of one layout as public final fields: four
 * LinearLayouts and five TextViews, each set once by the protected constructor. Callers reach the
 * rows and their text through these fields rather than looking views up.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class OrderInfoBinding extends ViewDataBinding {

    public final LinearLayout bikeModelLayout;

    public final TextView bikeModelText;

    public final LinearLayout connectionLayout;

    public final TextView connectionText;

    public final LinearLayout leaseholderLayout;

    public final TextView leaseholderText;

    public final TextView orderNoText;

    public final LinearLayout orderTimeLayout;

    public final TextView orderTimeText;

    /**
     * Parameters come in alphabetical field order, which pairs each LinearLayout with the TextView
     * that follows it. Since same-typed slots sit side by side, a subclass that swaps two of them
     * still compiles but binds the wrong views.
     */
    protected OrderInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout bikeModelLayout,
            TextView bikeModelText,
            LinearLayout connectionLayout,
            TextView connectionText,
            LinearLayout leaseholderLayout,
            TextView leaseholderText,
            TextView orderNoText,
            LinearLayout orderTimeLayout,
            TextView orderTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.bikeModelLayout = bikeModelLayout;
        this.bikeModelText = bikeModelText;
        this.connectionLayout = connectionLayout;
        this.connectionText = connectionText;
        this.leaseholderLayout = leaseholderLayout;
        this.leaseholderText = leaseholderText;
        this.orderNoText = orderNoText;
        this.orderTimeLayout = orderTimeLayout;
        this.orderTimeText = orderTimeText;
    }
}
