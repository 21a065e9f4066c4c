/*
 * Abstract binding base that exposes four TextViews of one layout as public final fields, each set
 * once by the protected constructor from views a subclass has already found.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ChargeInfoBinding extends ViewDataBinding {

    public final TextView freeText;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView totalPriceText;

    /**
     * All four parameters are TextViews in alphabetical field order, so the compiler cannot catch
     * a subclass that passes them in the wrong slots.
     */
    protected ChargeInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView freeText,
            TextView nameText,
            TextView priceText,
            TextView totalPriceText) {
        super(bindingComponent, root, localFieldCount);
        this.freeText = freeText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.totalPriceText = totalPriceText;
    }
}
