/*
 * Holds typed references to the views of a form with bike name, user name, phone, branch and
 * address rows, an editable question field, a submit view and an included title. A subclass finds
 * the views and hands them to the protected constructor by position. The constructor stores them
 * and registers the included title binding as a child of this one.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ApplyFormBaseBinding extends ViewDataBinding {
    
    public final View addressArrowView;
    public final RelativeLayout addressLayoutRl;
    public final TextView addressView;
    public final TextView bikeNameView;
    public final View branchArrowView;
    public final RelativeLayout branchLayoutRl;
    public final TextView branchView;
    public final FrameTitleBase commonGreyTitle;
    public final TextView phoneView;
    public final EditText questionEt;
    public final TextView submitButtonView;
    public final TextView userNameView;

    /**
     * Parameter order is not field order: commonGreyTitle comes after submitButtonView and before
     * userNameView. Six parameters are TextView, so swapping two of them still compiles and binds
     * the wrong view.
     */
    protected ApplyFormBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , View addressArrowView
        , RelativeLayout addressLayoutRl
        , TextView addressView
        , TextView bikeNameView
        , View branchArrowView
        , RelativeLayout branchLayoutRl
        , TextView branchView
        , TextView phoneView
        , EditText questionEt
        , TextView submitButtonView
        , FrameTitleBase commonGreyTitle
        , TextView userNameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addressArrowView = addressArrowView;
        this.addressLayoutRl = addressLayoutRl;
        this.addressView = addressView;
        this.bikeNameView = bikeNameView;
        this.branchArrowView = branchArrowView;
        this.branchLayoutRl = branchLayoutRl;
        this.branchView = branchView;
        this.phoneView = phoneView;
        this.questionEt = questionEt;
        this.submitButtonView = submitButtonView;
        this.commonGreyTitle = commonGreyTitle;
        // Registering commonGreyTitle as contained links the included title binding to this one,
        // so a rebind it requests is forwarded here.
        setContainedBinding(this.commonGreyTitle);
        this.userNameView = userNameView;
    }

}
