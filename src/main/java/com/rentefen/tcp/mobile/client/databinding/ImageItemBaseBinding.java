/*
 * Abstract holder for an image item's single ImageView, set once by the subclass constructor;
 * everything else goes straight to ViewDataBinding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageItemBaseBinding extends ViewDataBinding {
    public final ImageView imgIv;

    protected ImageItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imgIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIv = imgIv;
    }
}
