package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the rating screen views. titleBinding is the only included layout and the only one
 * registered as contained.
 */
public abstract class MainBaseBinding extends ViewDataBinding {
    
    public final LinearLayout goodLayoutLl;
    public final RelativeLayout notGoodBtnRl;
    public final ImageView avatarIv;
    public final RecyclerView listView;
    public final RelativeLayout goodBtnRl;
    public final TextView submitBtnTv;
    public final TextView textTv;
    public final FrameTitleBase titleBinding;

    /**
     * Parameter order differs from field order: avatarIv and goodBtnRl come before goodLayoutLl
     * and notGoodBtnRl. Subclasses pass arguments by position.
     */
    protected MainBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatarIv
        , RelativeLayout goodBtnRl
        , LinearLayout goodLayoutLl
        , RelativeLayout notGoodBtnRl
        , RecyclerView listView
        , TextView submitBtnTv
        , TextView textTv
        , FrameTitleBase titleBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarIv = avatarIv;
        this.goodBtnRl = goodBtnRl;
        this.goodLayoutLl = goodLayoutLl;
        this.notGoodBtnRl = notGoodBtnRl;
        this.listView = listView;
        this.submitBtnTv = submitBtnTv;
        this.textTv = textTv;
        this.titleBinding = titleBinding;
        setContainedBinding(this.titleBinding);
    }

}
