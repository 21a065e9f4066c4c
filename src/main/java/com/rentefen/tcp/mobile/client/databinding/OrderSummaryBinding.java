/*
 * Abstract binding base that exposes six views of one layout as public final fields: five
 * TextViews and one plain View. The protected constructor sets each of them once.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class OrderSummaryBinding extends ViewDataBinding {

    public final TextView orderNoLabelText;

    public final TextView orderNoText;

    public final TextView orderPriceText;

    public final View orderTimeArrowView;

    public final TextView orderTimeLabelText;

    public final TextView orderTimeText;

    /**
     * Parameters follow alphabetical field order. Five of them are TextViews, so a subclass that
     * swaps those slots still compiles but binds the wrong text.
     */
    protected OrderSummaryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView orderNoLabelText,
            TextView orderNoText,
            TextView orderPriceText,
            View orderTimeArrowView,
            TextView orderTimeLabelText,
            TextView orderTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.orderNoLabelText = orderNoLabelText;
        this.orderNoText = orderNoText;
        this.orderPriceText = orderPriceText;
        this.orderTimeArrowView = orderTimeArrowView;
        this.orderTimeLabelText = orderTimeLabelText;
        this.orderTimeText = orderTimeText;
    }
}
