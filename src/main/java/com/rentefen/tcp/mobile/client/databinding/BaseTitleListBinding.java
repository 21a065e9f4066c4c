package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of the wallet screen, with the empty-list view supplied as an included binding.
 */
public abstract class BaseTitleListBinding extends ViewDataBinding {
    public final LinearLayout goBackBtnLl;
    public final ViewBase emptyBinding;
    public final RecyclerView listView;
    public final TextView myBalanceLabelTv;
    public final TextView myBalanceTv;
    public final TextView rechargeBtnTv;
    public final TextView refundBtnTv;
    
    /**
     * emptyBinding must be the binding of the include from the same view tree.
     */
    protected BaseTitleListBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final LinearLayout goBackBtnLl, final ViewBase emptyBinding, final RecyclerView listView, final TextView myBalanceLabelTv, final TextView myBalanceTv, final TextView rechargeBtnTv, final TextView refundBtnTv) {
        super(bindingComponent, root, localFieldCount);
        this.goBackBtnLl = goBackBtnLl;
        // Registering the empty list as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.emptyBinding = emptyBinding);
        this.listView = listView;
        this.myBalanceLabelTv = myBalanceLabelTv;
        this.myBalanceTv = myBalanceTv;
        this.rechargeBtnTv = rechargeBtnTv;
        this.refundBtnTv = refundBtnTv;
    }
}
