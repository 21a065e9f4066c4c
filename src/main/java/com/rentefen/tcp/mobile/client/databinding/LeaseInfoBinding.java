/*
 * Builds a lease details binding from an inflated tree with a ScrollView root, a LinearLayout
 * inside it and five includes in that LinearLayout. mapBindings fills eight slots, and the
 * constructor casts them into the base fields. Every pass, invalidation and pending check is
 * forwarded to all five included bindings.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class LeaseInfoBinding extends LeaseInfoBaseBinding {
    
    /**
     * Eight slots: 0 is the ScrollView, 1 the LinearLayout, 2 to 6 the five includes in
     * declaration order, and 7 the go_home_btn_tv view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        // layout_lease is included twice, at slots 5 and 6, so each copy gets its own binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_grey_title", "layout_select_input", "layout_info_show", "layout_lease", "layout_lease"}, 
            new int[] { 2, 3, 4, 5, 6 }, 
            new int[] { R.layout.layout_common_grey_title, R.layout.layout_select_input, R.layout.layout_info_show, R.layout.layout_lease, R.layout.layout_lease });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.go_home_btn_tv, 7);
    }

    public LeaseInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LeaseInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second layout_lease include (slot 6) becomes leaseBinding, and the first (slot 5)
        // becomes leaseSecondBinding.
        super(bindingComponent, root, 5
            , (TextView) bindings[7]
            , (SelectInputBinding) bindings[3]
            , (ThreeTextBase) bindings[4]
            , (TitleRowBase) bindings[6]
            , (TitleRowBase) bindings[5]
            , (FrameTitleBase) bindings[2]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout contentLayout;
    private final ScrollView scrollView;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Included bindings run in slot order 2 to 6, which puts leaseSecondBinding (slot 5)
        // before leaseBinding (slot 6).
        executeBindingsOn(this.titleBarBinding);
        executeBindingsOn(this.selectInputBinding);
        executeBindingsOn(this.infoShowBinding);
        executeBindingsOn(this.leaseSecondBinding);
        executeBindingsOn(this.leaseBinding);
    }
    /**
     * Invalidate pending bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // localFieldCount is 5, so the invalidate bit is 1 << 5 = 0x20.
                mDirtyFlags = 0x20L;
        }
        titleBarBinding.invalidateAll();
        selectInputBinding.invalidateAll();
        infoShowBinding.invalidateAll();
        leaseSecondBinding.invalidateAll();
        leaseBinding.invalidateAll();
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
        // Stops at the first included binding with pending work, checked in the same order as
        // executeBindings.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (selectInputBinding.hasPendingBindings()) {
            return true;
        }
        if (infoShowBinding.hasPendingBindings()) {
            return true;
        }
        if (leaseSecondBinding.hasPendingBindings()) {
            return true;
        }
        if (leaseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
