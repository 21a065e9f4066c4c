/*
 * Builds a BikeInfoBinding from an inflated layout. mapBindings() gathers the tagged views into an
 * array, and the constructor casts each slot to its field. A dirty-flag word is set by
 * invalidateAll() and cleared by executeBindings(). The layout binds no data expressions, so
 * executeBindings() only resets the flags. hasPendingBindings() reports whether that reset has
 * happened since the last invalidation.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class BikeInfoBindingImpl extends BikeInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings() returns. Slot 0 is kept
        // for the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_name_tv, 1);
        sViewsWithIds.put(R.id.distance_tv, 2);
        sViewsWithIds.put(R.id.battery_tv, 3);
        sViewsWithIds.put(R.id.phone_tv, 4);
        sViewsWithIds.put(R.id.user_tv, 5);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll() call narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mRoot;

    public BikeInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BikeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds, not from field order. For example, batteryTv is
        // the first argument but comes from slot 3, because R.id.battery_tv was put with 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag(root) then attaches this binding to
        // the root view, and invalidateAll() schedules the first bind.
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
            // Value 1 marks the whole binding pending before requestRebind() runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means executeBindings() has not run since the last invalidateAll().
            return this.mDirtyFlags != 0L;
        }
    }
}
