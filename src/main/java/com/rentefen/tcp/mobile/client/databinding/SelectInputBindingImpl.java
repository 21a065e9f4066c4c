/*
 * Turns an inflated select-input row into a SelectInputBinding. mapBindings() returns a four-slot
 * array. The constructor casts slot 0 to the RelativeLayout root and slots 1 to 3 into the
 * inherited fields, then invalidates to schedule a rebind. executeBindings() has nothing to
 * evaluate and only clears the flags that hasPendingBindings() reads.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class SelectInputBindingImpl extends SelectInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow is slot 3 but the first constructor argument, so the casts below do the
        // reordering.
        sViewsWithIds.put(R.id.left_text_tv, 1);
        sViewsWithIds.put(R.id.right_text_tv, 2);
        sViewsWithIds.put(R.id.arrow_v, 3);
    }
    private long mDirtyFlags = -1L;

    private final RelativeLayout mRoot;

    public SelectInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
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
            // Set under the lock before requestRebind(), so hasPendingBindings() is already true
            // when the rebind is scheduled.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero until executeBindings() clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }
}
