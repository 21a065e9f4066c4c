/*
 * Stores typed references to a layout's views in public final fields. A subclass finds the views
 * and passes them in, and the constructor registers both EditTextBase inputs as contained bindings
 * so they refresh with this one.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class AuthBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;
    public final TextView authButton;
    public final TextView descriptionView;
    public final EditTextBase idCardInputLayout;
    public final TextView titleView;
    public final EditTextBase nameInputLayout;

    /**
     * authButton comes first and titleView last here, unlike the field order. Three arguments
     * share the TextView type, so swapping two of them still compiles but binds the wrong view.
     */
    protected AuthBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView authButton
        , FrameLayout contentFrame
        , TextView descriptionView
        , EditTextBase idCardInputLayout
        , EditTextBase nameInputLayout
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.descriptionView = descriptionView;
        this.idCardInputLayout = idCardInputLayout;
        // Each included input is passed to setContainedBinding() right after it is assigned.
        setContainedBinding(this.idCardInputLayout);
        this.nameInputLayout = nameInputLayout;
        setContainedBinding(this.nameInputLayout);
        this.authButton = authButton;
    }

}
