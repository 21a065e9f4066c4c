/*
 * Concrete binding that maps a 4-slot array (the root at 0 and three views at 1 to 3) and passes
 * the views to SelectableItemBinding. Because no variables are bound, the flag methods only track
 * a pending rebind: invalidateAll sets it, executeBindings clears it.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.rentefen.tcp.mobile.client.R;

public class SelectableItemBindingImpl extends SelectableItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 3 here match the base constructor's parameter order, so the private constructor
     * passes them straight through.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo_v, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.radio_btn, 3);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 1L.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;
    /**
     * The 4 is the root slot plus the three mapped ids.
     */
    public SelectableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root, cast to RelativeLayout; the cast fails at runtime for any other
        // outer view type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, once every field and the root tag are set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock; with no bound variables, nothing else happens.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, which makes hasPendingBindings() true, then calls requestRebind().
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
