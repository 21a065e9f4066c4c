/*
 * Builds the price list binding from an inflated tree: a ScrollView root, a LinearLayout that
 * includes layout_common_while_title, and eight views with ids. mapBindings fills eleven slots,
 * and the constructor casts them into the base fields by position. Each pass, invalidation and
 * pending check forwards to the included title binding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class PriceListBinding extends PriceListBaseBinding {
    
    /**
     * Eleven slots: 0 is the ScrollView, 1 the LinearLayout, 2 the title include, and 3 to 10 the
     * views with ids from bike_name_tv to ok_btn_tv.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_while_title"}, 
            new int[] { 2 }, 
            new int[] { R.layout.layout_common_while_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_name_tv, 3);
        sViewsWithIds.put(R.id.list_rv, 4);
        sViewsWithIds.put(R.id.repair_price_tv, 5);
        sViewsWithIds.put(R.id.service_price_tv, 6);
        sViewsWithIds.put(R.id.check_price_tv, 7);
        sViewsWithIds.put(R.id.total_price_tv, 8);
        sViewsWithIds.put(R.id.pay_btn_tv, 9);
        sViewsWithIds.put(R.id.ok_btn_tv, 10);
    }
    private final LinearLayout contentLayout;
    private final ScrollView scrollView;

    public PriceListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PriceListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 3 bikeNameView, 7 checkPriceView, 4 listView, 10 okButtonView, 9
        // payButtonView, 5 repairPriceView, 6 servicePriceView, 2 titleBinding and 8
        // totalPriceView.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (FrameTextBase) bindings[2]
            , (TextView) bindings[8]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // This is the last step because it forwards to titleBinding, which is only set once the
        // base constructor has run.
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps an invalidation that arrives after this
            // point for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBinding);
    }
    /**
     * Invalidate pending bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
