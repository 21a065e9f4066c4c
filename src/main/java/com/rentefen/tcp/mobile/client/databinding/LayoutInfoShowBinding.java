/*
 * Concrete binding over a LinearLayout root whose slot 1 holds the binding of an included layout,
 * passed up as IncludeThreeTextBase's ThreeTextBase. Dirty state spans both bindings.
 * hasPendingBindings() and invalidateAll() consult or reset the included binding as well.
 * executeBindings() clears this binding's flag and then runs the included binding's pass.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rentefen.tcp.mobile.client.R;

public class LayoutInfoShowBinding extends IncludeThreeTextBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under root index 0 and fills slot 1 with the binding created for
        // R.layout.layout_info_show, so mapBindings() is asked for 2 slots to match.
        sIncludes.setIncludes(0, new String[] {"layout_info_show"},
                        new int[] {1},
                        new int[] {R.layout.layout_info_show});
        sViewsWithIds = null;
    }
    // dirty flags, -1 until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public LayoutInfoShowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutInfoShowBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This cast throws ClassCastException if the binding created for the included layout does
        // not extend ThreeTextBase.
        super(bindingComponent, root, 1
            , (ThreeTextBase) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0] ;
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
        // The included binding is checked after this lock is released, so this monitor is never
        // held while the included binding takes its own.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 rather than 0x1; any nonzero value keeps hasPendingBindings() true.
            mDirtyFlags = 0x2L;
        }
        // Also called outside the lock, for the same reason as in hasPendingBindings().
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs after the flag is cleared, so the included binding executes its pending work
        // inside this binding's pass.
        executeBindingsOn(includedBinding);
    }
}
