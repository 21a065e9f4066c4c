/*
 * Builds a binding on the RecyclerPageBinding base from an inflated tree whose root RelativeLayout
 * includes a title layout and holds two RecyclerViews, two TextViews and a pay_btn_tv view.
 * mapBindings fills seven slots, and the constructor passes them to the base by position. Passes,
 * invalidations and pending checks go to the inherited titleInclude binding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class PaymentSelectBinding extends RecyclerPageBinding {
    
    /**
     * Seven slots: 0 is the root RelativeLayout, 1 the title include, 2 money_list_rv, 3
     * select_payment_label_tv, 4 select_payment_tv, 5 payment_list_rv and 6 pay_btn_tv.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_grey_title"}, 
            new int[] { 1 }, 
            new int[] { R.layout.layout_common_grey_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.money_list_rv, 2);
        sViewsWithIds.put(R.id.select_payment_label_tv, 3);
        sViewsWithIds.put(R.id.select_payment_tv, 4);
        sViewsWithIds.put(R.id.payment_list_rv, 5);
        sViewsWithIds.put(R.id.pay_btn_tv, 6);
    }
    private final RelativeLayout rootLayout;

    public PaymentSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaymentSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: 2, 6, 5, 3, 4, then the
        // title at 1. The two RecyclerViews and the three TextViews can be swapped without a
        // compile error.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (FrameTitleBase) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // titleInclude is not declared here, so it is inherited. It is the only thing run, since
        // the layout has no variables.
        executeBindingsOn(this.titleInclude);
    }
    /**
     * Invalidate pending bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }
    /**
     * @return true if rebinding is required.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
