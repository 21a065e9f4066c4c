/*
 * Maps a tips layout into a TipsBinding. mapBindings() returns the root at slot 0 and the tips
 * text view at slot 1, which the constructor passes up, and invalidateAll() schedules the first
 * rebind. There are no expressions, so executeBindings() only clears the dirty flags that
 * hasPendingBindings() tests.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class TipsBindingImpl extends TipsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one id is mapped, so the array needs just two slots, including the root.
        sViewsWithIds.put(R.id.tips_tv, 1);
    }
    /**
     * All bits are set until the constructor's invalidateAll() call replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mRoot;

    public TipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // The root's tag is cleared, then replaced with this binding through setRootTag(root).
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock so a concurrent invalidateAll() is not lost.
            long _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings() true until the next executeBindings().
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() has run.
            return this.mDirtyFlags != 0L;
        }
    }
}
