/*
 * Abstract binding base that holds one TextView of a layout as a public final field, set once by
 * the protected constructor.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class MoneyBinding extends ViewDataBinding {

    public final TextView moneyText;

    protected MoneyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView moneyText) {
        super(bindingComponent, root, localFieldCount);
        this.moneyText = moneyText;
    }
}
