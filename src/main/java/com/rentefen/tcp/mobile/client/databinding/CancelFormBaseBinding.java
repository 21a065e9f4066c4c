/*
 * Holds typed references to a form made of text views for bike, user, phone, branch, address and
 * question, plus a cancel view and an included title. A subclass passes the views to the protected
 * constructor. The constructor stores them and registers the title binding as a child.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class CancelFormBaseBinding extends ViewDataBinding {
    
    public final TextView addressView;
    public final TextView bikeNameView;
    public final TextView branchView;
    public final TextView cancelButtonView;
    public final TextView phoneView;
    public final TextView questionView;
    public final FrameTitleBase titleBinding;
    public final TextView userNameView;

    /**
     * Seven parameters are TextView, so the order must match what the subclass passes; a swap
     * compiles and shows text in the wrong view.
     */
    protected CancelFormBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView addressView
        , TextView bikeNameView
        , TextView branchView
        , TextView cancelButtonView
        , TextView phoneView
        , TextView questionView
        , FrameTitleBase titleBinding
        , TextView userNameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addressView = addressView;
        this.bikeNameView = bikeNameView;
        this.branchView = branchView;
        this.cancelButtonView = cancelButtonView;
        this.phoneView = phoneView;
        this.questionView = questionView;
        this.titleBinding = titleBinding;
        setContainedBinding(this.titleBinding);
        this.userNameView = userNameView;
    }

}
