/*
 * Binds an order list layout whose root directly includes layout_order_detail: mapBindings fills a
 * three-slot array with the root LinearLayout at 0, the included binding at 1 and list_rv at 2.
 * The private constructor passes slots 2 and 1 to the base class, keeps the root, and ends with
 * invalidateAll. invalidateAll, executeBindings and hasPendingBindings each handle this binding's
 * mDirtyFlags first and then the included binding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rentefen.tcp.mobile.client.R;

public class OrderListAltBinding extends OrderListAltBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Key 0 is the root itself, so the include sits directly in it and this class keeps no
        // separate container field for it.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_order_detail"}, new int[]{1}, new int[]{R.layout.layout_order_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_rv, 2);
    }

    private final LinearLayout rootLl;
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(this.layoutOrderDetail);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the included binding before requestRebind means the scheduled pass finds
        // work in both.
        this.layoutOrderDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutOrderDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public OrderListAltBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private OrderListAltBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1
                , (RecyclerView) _bindings[2]
                , (OrderItemBinding) _bindings[1]
        );
        this.mDirtyFlags = -1;
        this.rootLl = (LinearLayout) _bindings[0];
        this.rootLl.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
}
