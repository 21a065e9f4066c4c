/*
 * Abstract holder for an icon item's three views, each set once by the subclass constructor and
 * exposed as a public final field; the component, root view and local field count go to
 * ViewDataBinding unchanged.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class IconItemBaseBinding extends ViewDataBinding {
    public final TextView contentTv;
    public final View iconV;
    public final TextView titleTv;

    protected IconItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView contentTv, View iconV, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.iconV = iconV;
        this.titleTv = titleTv;
    }
}
