/*
 * Abstract binding base that exposes three views of one layout as public final fields: an
 * ImageView, a TextView and a plain View. The protected constructor sets each of them once.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SelectableItemBinding extends ViewDataBinding {

    public final ImageView logoView;

    public final TextView nameText;

    public final View radioButton;

    /**
     * Parameters follow alphabetical field order. radioButton is typed only as View, so callers
     * get View methods on it and nothing more.
     */
    protected SelectableItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView logoView,
            TextView nameText,
            View radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.nameText = nameText;
        this.radioButton = radioButton;
    }
}
