/*
 * Binds a layout that is a single FrameLayout with no ids, includes or variables. mapBindings
 * fills one slot with the root, and invalidateAll schedules a pass. The pass only clears the dirty
 * flags, since there is nothing to update.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class FrameBinding extends FrameBaseBinding {
    
    /**
     * With no includes and no id-mapped views, both tables stay null and the single slot holds
     * only the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final FrameLayout rootLayout;

    public FrameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FrameBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (FrameLayout) bindings[0];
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
    }
    /**
     * Invalidate pending bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With localFieldCount 0, the invalidate bit is 1 << 0 = 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * @return true if rebinding is required.
     */
    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so the answer depends only on this flag and is returned
        // while the lock is held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
