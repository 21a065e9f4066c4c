/*
 * Concrete binding for a layout whose only mapped view is its RelativeLayout root. The public
 * constructor has mapBindings() walk the view tree into a one-slot array. The private constructor
 * takes the root from slot 0 and marks everything dirty. invalidateAll() sets the dirty flag and
 * requests a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it is
 * still set.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class EmptyRelativeBinding extends BaseLayoutBinding  {

    /**
     * Both tables are null because the layout includes no other layouts and maps no child ids, so
     * mapBindings() fills only slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags, -1 until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public EmptyRelativeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyRelativeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (RelativeLayout) bindings[0] ;
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset share the lock, so a concurrent invalidateAll() is either taken
            // here or leaves hasPendingBindings() true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
