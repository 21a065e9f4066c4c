/*
 * Abstract holder for an item's desc, money and type text views, each stored once as a public
 * final field; the component, root and local field count go straight to ViewDataBinding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class MoneyItemBaseBinding extends ViewDataBinding {
    public final TextView descTv;
    public final TextView moneyTv;
    public final TextView typeTv;

    protected MoneyItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView descTv, TextView moneyTv, TextView typeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descTv = descTv;
        this.moneyTv = moneyTv;
        this.typeTv = typeTv;
    }
}
