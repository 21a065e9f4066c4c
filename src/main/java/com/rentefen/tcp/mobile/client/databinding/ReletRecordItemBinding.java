/*
 * Base binding for the relet record item. It keeps four text views and two nested bindings built
 * from included layouts, and registers the nested ones with ViewDataBinding as children of this
 * binding. The concrete class supplies all six, already resolved from its view array.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Order binding that embeds two included TitleRowBase bindings, leaseLayoutA and leaseLayoutB,
 * alongside four text views.
 */
public abstract class ReletRecordItemBinding extends ViewDataBinding {

    public final TextView leasePeriodText;

    /**
     * Nested binding. The implementation's invalidateAll(), executeBindings() and
     * hasPendingBindings() all forward to it.
     */
    public final TitleRowBase leaseLayoutA;

    public final TitleRowBase leaseLayoutB;

    public final TextView orderNoText;

    public final TextView orderPriceText;

    public final TextView orderTimeText;

    protected ReletRecordItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView leasePeriodText,
            TitleRowBase leaseLayoutA,
            TitleRowBase leaseLayoutB,
            TextView orderNoText,
            TextView orderPriceText,
            TextView orderTimeText) {
        // localFieldCount comes from the implementation, which passes 2.
        super(bindingComponent, root, localFieldCount);
        this.leasePeriodText = leasePeriodText;
        this.leaseLayoutA = leaseLayoutA;
        // setContainedBinding() receives each included binding immediately after its field is
        // stored. The plain text views are never passed to it.
        setContainedBinding(this.leaseLayoutA);
        this.leaseLayoutB = leaseLayoutB;
        setContainedBinding(this.leaseLayoutB);
        this.orderNoText = orderNoText;
        this.orderPriceText = orderPriceText;
        this.orderTimeText = orderTimeText;
    }
}
