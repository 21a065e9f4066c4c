/*
 * Binds an order list layout that has layout_order_detail included straight under its root.
 * mapBindings fills a three-slot array with the root LinearLayout at 0, the included binding at 1
 * and list_rv at 2. The private constructor hands slots 2 and 1 to the base class and ends with
 * invalidateAll. Each of invalidateAll, executeBindings and hasPendingBindings deals with this
 * binding's mDirtyFlags first and then the included binding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rentefen.tcp.mobile.client.R;

public class OrderListBinding extends OrderListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Key 0 is the root, so the include needs no container slot; the 3 matches the array size
        // passed to mapBindings.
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
        // The included binding's pending work runs here after this binding's flags are cleared.
        executeBindingsOn(this.layoutOrderDetail);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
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
        // Pending work in the included binding makes this binding report pending too; this check
        // runs outside this object's lock.
        if (this.layoutOrderDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public OrderListBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private OrderListBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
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
