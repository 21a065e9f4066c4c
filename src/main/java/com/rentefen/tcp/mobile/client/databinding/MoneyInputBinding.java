/*
 * Abstract binding base that holds one EditText of a layout as a public final field, set once by
 * the protected constructor.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;

public abstract class MoneyInputBinding extends ViewDataBinding {

    public final EditText moneyEditText;

    protected MoneyInputBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText moneyEditText) {
        super(bindingComponent, root, localFieldCount);
        this.moneyEditText = moneyEditText;
    }
}
