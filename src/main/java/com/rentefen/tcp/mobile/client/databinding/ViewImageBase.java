/*
 * Abstract binding base keeping a plain View and an ImageView as public final fields, assigned
 * once in the constructor.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class ViewImageBase extends ViewDataBinding {
    // fields
    public final View actionView;
    public final ImageView imageView;

    /**
     * ImageDeleteBinding passes slot 2 (delete_btn_v) as actionView and slot 1 (img_iv) as
     * imageView.
     */
    protected ViewImageBase(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            View actionView,
            ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.imageView = imageView;
    }


}
