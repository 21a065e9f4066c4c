/*
 * Abstract holder of the login layout's views, filled once by a subclass constructor and read-only
 * after that. Each included layout's binding is registered with setContainedBinding, which ties it
 * to this parent binding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Views of the login layout, with three included bindings: two EditRowBase inputs and a
 * title.
 */
public abstract class CodeLoginBinding extends ViewDataBinding {

    public final TextView getVerificationCodeButton;
    public final TextView loginButton;
    public final View logoView;
    /**
     * Binding of an included input row, not a plain view; its own views are reached through it.
     */
    public final EditRowBase phoneInputLayout;
    public final View protocolCheckboxView;
    public final TextView protocolTextView;
    /**
     * Binding of the included title layout.
     */
    public final FrameTitleBase titleLayout;
    public final EditRowBase codeInputLayout;

    /**
     * phoneInputLayout and codeInputLayout share a type, as do several TextView and View
     * parameters. A swap in a subclass call still compiles but binds the wrong view.
     */
    protected CodeLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView getVerificationCodeButton
        , TextView loginButton
        , View logoView
        , EditRowBase phoneInputLayout
        , View protocolCheckboxView
        , TextView protocolTextView
        , FrameTitleBase titleLayout
        , EditRowBase codeInputLayout
    ) {
        // localFieldCount comes from the subclass and goes to ViewDataBinding;
        // CodeLoginBindingImpl passes 3.
        super(bindingComponent, root, localFieldCount);
        this.getVerificationCodeButton = getVerificationCodeButton;
        this.loginButton = loginButton;
        this.logoView = logoView;
        this.phoneInputLayout = phoneInputLayout;
        // Called right after the assignment, so it sees the new binding rather than null.
        setContainedBinding(this.phoneInputLayout);
        this.protocolCheckboxView = protocolCheckboxView;
        this.protocolTextView = protocolTextView;
        this.titleLayout = titleLayout;
        setContainedBinding(this.titleLayout);
        this.codeInputLayout = codeInputLayout;
        // setContainedBinding() runs on each included binding in the order phone, title, code.
        setContainedBinding(this.codeInputLayout);
    }

}
