/*
 * Builds the container binding for a layout that includes layout_new_bike_order_info_show.
 * mapBindings() puts the root in slot 0 and the included layout's binding in slot 1, and the
 * constructor passes that child binding up. Every lifecycle call is forwarded: invalidateAll()
 * also invalidates the child, and executeBindings() runs the child's bindings after clearing its
 * own flags. hasPendingBindings() is true if either level still has work.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rentefen.tcp.mobile.client.R;

public class OrderInfoContainerBindingImpl extends OrderInfoContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 2 to match the two binding slots. The include sits under the root (index 0), and
        // its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[]{"layout_new_bike_order_info_show"}
                , new int[]{1}
                , new int[]{R.layout.layout_new_bike_order_info_show});
        // No plain views are looked up by id; the include is the only mapped child.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    private final LinearLayout mRoot;

    public OrderInfoContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OrderInfoContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the local field for the include. Slot 1 holds an OrderInfoRowBinding,
        // not a View.
        super(bindingComponent, root, 1
                , (OrderInfoRowBinding) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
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
        // Runs the child's pending bindings in the same pass, so a rebind of the container also
        // refreshes the included row.
        executeBindingsOn(this.orderInfo);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1; hasPendingBindings() only tests whether the value is non-zero.
            this.mDirtyFlags = 2L;
        }
        // orderInfo is also made pending before requestRebind() runs.
        this.orderInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first, then falls through to the child. The result
            // is false only when both are clear.
            if (this.mDirtyFlags != 0L) return true;
        }
        if (this.orderInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
