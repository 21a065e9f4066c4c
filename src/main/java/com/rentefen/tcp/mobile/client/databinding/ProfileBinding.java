/*
 * Stores seven typed view references in public final fields: an arrow view, an avatar image, four
 * text views and an included FrameTitleBase binding. A subclass finds the views and passes them to
 * the protected constructor. Four parameters are TextViews, so only their position keeps
 * idCardView, nameView, phoneView and setPasswordButton apart.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ProfileBinding extends ViewDataBinding {

    public final View arrowView;
    public final ImageView avatarView;
    public final TextView idCardView;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView setPasswordButton;
    public final FrameTitleBase titleLayout;

    protected ProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View arrowView
        , ImageView avatarView
        , TextView idCardView
        , TextView nameView
        , TextView phoneView
        , TextView setPasswordButton
        , FrameTitleBase titleLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowView = arrowView;
        this.avatarView = avatarView;
        this.idCardView = idCardView;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.setPasswordButton = setPasswordButton;
        this.titleLayout = titleLayout;
        // titleLayout is the only included binding, so it alone goes to setContainedBinding().
        setContainedBinding(this.titleLayout);
    }

}
