/*
 * Abstract holder for a radio item's button view and text view, stored once as public final
 * fields; the other arguments pass unchanged to ViewDataBinding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class RadioItemBaseBinding extends ViewDataBinding {
    public final View radioBtnV;
    public final TextView textTv;

    protected RadioItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View radioBtnV, TextView textTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioBtnV = radioBtnV;
        this.textTv = textTv;
    }
}
