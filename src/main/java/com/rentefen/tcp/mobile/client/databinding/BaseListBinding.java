/*
 * Holds the four views of a list dialog layout as public final fields. A subclass such as
 * SelectListDialogBinding finds them with mapBindings and passes them in, and this constructor
 * only stores them after the base setup.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseListBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView titleText;
    public final RecyclerView listView;
    public final TextView finishButton;
    
    /**
     * localFieldCount is passed straight to ViewDataBinding.
     */
    protected BaseListBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final ImageView closeButton, final TextView titleText, final RecyclerView listView, final TextView finishButton) {
        // The fields are final, so each view is bound once here and never re-pointed after
        // construction.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.listView = listView;
        this.finishButton = finishButton;
    }
}
