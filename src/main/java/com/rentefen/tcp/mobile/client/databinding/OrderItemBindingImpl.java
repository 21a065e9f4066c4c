/*
 * Creates an OrderItemBinding from an inflated row. mapBindings() fills a five-slot array with the
 * root and four tagged views, and the constructor casts them into the inherited fields. It then
 * invalidates, so a rebind is requested. executeBindings() has no expressions to evaluate and only
 * clears the dirty flags that hasPendingBindings() tests.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class OrderItemBindingImpl extends OrderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the constructor argument order, so bindings[1] becomes
        // orderNoLabelTv.
        sViewsWithIds.put(R.id.order_no_label_tv, 1);
        sViewsWithIds.put(R.id.order_no_tv, 2);
        sViewsWithIds.put(R.id.order_status_tv, 3);
        sViewsWithIds.put(R.id.order_time_tv, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll() call replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mRoot;

    public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag(root) stores this binding on the
        // root instead.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long _dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the lock so a concurrent invalidateAll() is not lost.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are set before requestRebind(), so the binding already reads as pending
            // when the rebind is scheduled.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() has run.
            return this.mDirtyFlags != 0L;
        }
    }
}
