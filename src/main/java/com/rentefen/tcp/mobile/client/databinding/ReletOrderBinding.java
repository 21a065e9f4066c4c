/*
 * Builds a binding on the ProfileBindingBase base from an inflated tree with a ScrollView root, a
 * content LinearLayout holding five includes, and six views with ids. mapBindings fills thirteen
 * slots, and the constructor hands them by position to the base constructor. Passes, invalidations
 * and pending checks are forwarded to the five inherited included bindings.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class ReletOrderBinding extends ProfileBindingBase {
    
    /**
     * Thirteen slots: 0 is the ScrollView, 1 the LinearLayout, 2 to 6 the includes, and 7 to 12
     * the views from bike_name_tv to pay_btn_tv.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;
    static {
        // layout_lease_with_label is included twice, at slots 5 and 6, and both slots are cast to
        // LeasePeriodBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_grey_title", "layout_select_input", "layout_info_show", "layout_lease_with_label", "layout_lease_with_label"}, 
            new int[] { 2, 3, 4, 5, 6 }, 
            new int[] { R.layout.layout_common_grey_title, R.layout.layout_select_input, R.layout.layout_info_show, R.layout.layout_lease_with_label, R.layout.layout_lease_with_label });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_name_tv, 7);
        sViewsWithIds.put(R.id.image_iv, 8);
        sViewsWithIds.put(R.id.relet_title_tv, 9);
        sViewsWithIds.put(R.id.relet_title_divider_v, 10);
        sViewsWithIds.put(R.id.new_order_layout_divider_v, 11);
        sViewsWithIds.put(R.id.pay_btn_tv, 12);
    }
    private final LinearLayout contentLayout;
    private final ScrollView scrollView;

    public ReletOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReletOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor sets the order: slots 7, 3, 8, 4, 6, 11, 5, 12, 10, 9, 2. Slot 6
        // goes before slot 5. The two LeasePeriodBinding arguments, the two View dividers and the
        // three TextViews can each be swapped without a compile error.
        super(bindingComponent, root, 5
            , (TextView) bindings[7]
            , (SelectInputBinding) bindings[3]
            , (ImageView) bindings[8]
            , (ThreeTextBase) bindings[4]
            , (LeasePeriodBinding) bindings[6]
            , (View) bindings[11]
            , (LeasePeriodBinding) bindings[5]
            , (TextView) bindings[12]
            , (View) bindings[10]
            , (TextView) bindings[9]
            , (FrameTitleBase) bindings[2]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs after super has assigned the inherited include fields, because it calls
        // invalidateAll on each of them.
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
        // These five fields are inherited. The pass runs them in this fixed order and does nothing
        // else, because the layout has no variables.
        executeBindingsOn(this.titleInclude);
        executeBindingsOn(this.sectionInclude);
        executeBindingsOn(this.itemInclude);
        executeBindingsOn(this.secondLeaseInclude);
        executeBindingsOn(this.leaseInclude);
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
        titleInclude.invalidateAll();
        sectionInclude.invalidateAll();
        itemInclude.invalidateAll();
        secondLeaseInclude.invalidateAll();
        leaseInclude.invalidateAll();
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
        // Returns true at the first included binding with pending work, checked in the same order
        // as the pass.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (sectionInclude.hasPendingBindings()) {
            return true;
        }
        if (itemInclude.hasPendingBindings()) {
            return true;
        }
        if (secondLeaseInclude.hasPendingBindings()) {
            return true;
        }
        if (leaseInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
