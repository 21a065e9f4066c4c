/*
 * Concrete lease-info binding with no bound variables. mapBindings walks the inflated tree into a
 * four-slot array by view id, and the private constructor casts those slots into the base class
 * fields. The dirty-flag methods only track whether a rebind is pending. Construction ends in
 * invalidateAll(), so a new binding reports pending work until executeBindings() runs.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class LeasePeriodBindingImpl extends LeasePeriodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Each id is given a slot in the view array. Slot 0 is the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_time_tv, 1);
        sViewsWithIds.put(R.id.end_time_tv, 2);
        sViewsWithIds.put(R.id.lease_peroid_tv, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll() call replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Taken from slot 0 of the mapped array.
     */
    private final RelativeLayout mRoot;

    public LeasePeriodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slots 0 to 3: the root plus three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LeasePeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super takes end, period, start, and those sit in slots 2, 3, 1. A view of another
        // type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag() then stores this
        // binding on root so it can be looked up from the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Read and clear happen under the same lock as invalidateAll() and hasPendingBindings(),
        // so neither sees a half-updated value.
        synchronized (this) {
            long _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs outside the lock and schedules executeBindings() for later instead of binding
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }
}
