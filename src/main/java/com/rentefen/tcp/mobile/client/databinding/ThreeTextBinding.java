/*
 * Concrete binding over a RelativeLayout root with three id-mapped TextViews that it passes to
 * ThreeTextBase. The public constructor has mapBindings() fill four slots from the view tree. The
 * private constructor casts the root from slot 0, clears its plain tag, records this binding on
 * the root and marks it dirty, which requests a first rebind pass. That pass only clears the dirty
 * flag.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

/**
 * Arguments to ThreeTextBase are slots 1, 2, then 3; check the id table before relying on a
 * field's name.
 */
public class ThreeTextBinding extends ThreeTextBase  {

    /**
     * No layouts are included, so only the root and the three ids in sViewsWithIds are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_text_tv, 1);
        sViewsWithIds.put(R.id.right_text_tv, 2);
        sViewsWithIds.put(R.id.empty_text_tv, 3);
    }
    // dirty flags, -1 until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public ThreeTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThreeTextBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0] ;
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero covers the initial -1 as well as the 0x1 set by invalidateAll().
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
            // Locked read-and-clear; a concurrent invalidateAll() is either taken here or leaves
            // hasPendingBindings() true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
