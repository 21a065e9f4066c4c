/*
 * Stores a layout's input field, submit text view and included FrameTitleBase binding in public
 * final fields. A subclass fills them through the protected constructor after finding the views,
 * and localFieldCount goes straight to ViewDataBinding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class InputSubmitBinding extends ViewDataBinding {

    public final EditText editInput;
    public final TextView submitButton;
    public final FrameTitleBase titleLayout;

    protected InputSubmitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText editInput
        , TextView submitButton
        , FrameTitleBase titleLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editInput = editInput;
        this.submitButton = submitButton;
        this.titleLayout = titleLayout;
        // The included title is passed to setContainedBinding() once it is assigned, like every
        // included binding field here.
        setContainedBinding(this.titleLayout);
    }

}
