/*
 * Turns an inflated bike-summary layout into a BikeSummaryBinding. mapBindings() collects the root
 * and eight tagged views into a nine-slot array. The constructor casts each slot to its field
 * type, then marks everything dirty and requests a rebind. The layout has no bound expressions, so
 * executeBindings() only clears the dirty flags, which is what hasPendingBindings() checks.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class BikeSummaryBindingImpl extends BikeSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers 1 to 8 index the array from mapBindings(); slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_layout_ll, 1);
        sViewsWithIds.put(R.id.distance_tv, 2);
        sViewsWithIds.put(R.id.middle_layout_ll, 3);
        sViewsWithIds.put(R.id.bike_name_tv, 4);
        sViewsWithIds.put(R.id.days_tv, 5);
        // This id is R.id.times rather than a *_tv name, yet slot 6 is still cast to TextView and
        // becomes timesTv.
        sViewsWithIds.put(R.id.times, 6);
        sViewsWithIds.put(R.id.right_layout_ll, 7);
        sViewsWithIds.put(R.id.battery_tv, 8);
    }
    private long mDirtyFlags = -1L;

    private final RelativeLayout mRoot;

    public BikeSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BikeSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reordering in practice: bikeNameTv is the second argument but is read from slot 4,
        // because R.id.bike_name_tv was put with 4.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[6]
        );
        // Here the root is cast to RelativeLayout, so the layout's top element must be one.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending until executeBindings() runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() resets the flags to 0.
            return this.mDirtyFlags != 0L;
        }
    }
}
