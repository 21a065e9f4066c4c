package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the main screen views. titleBinding is the only included layout and the only one
 * registered as contained.
 */
public abstract class MainBaseBinding extends ViewDataBinding {
    
    public final LinearLayout bottomLayout;
    public final RelativeLayout actionLayout;
    public final ImageView logoView;
    public final RecyclerView listView;
    public final RelativeLayout headerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final FrameTitleBase titleBinding;

    /**
     * Parameter order differs from field order: logoView and headerLayout come before bottomLayout
     * and actionLayout. Subclasses pass arguments by position.
     */
    protected MainBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView logoView
        , RelativeLayout headerLayout
        , LinearLayout bottomLayout
        , RelativeLayout actionLayout
        , RecyclerView listView
        , TextView titleView
        , TextView subtitleView
        , FrameTitleBase titleBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.titleBinding = titleBinding;
        setContainedBinding(this.titleBinding);
    }

}
