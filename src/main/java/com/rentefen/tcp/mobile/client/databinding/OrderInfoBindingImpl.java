/*
 * Concrete binding that resolves the root and nine views of an inflated layout and passes the
 * views to OrderInfoBinding. mapBindings fills a 10-slot array from the id-to-slot table, and the
 * private constructor casts each slot into its base field. The dirty flag only records whether a
 * rebind is pending, because no variables are bound.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.rentefen.tcp.mobile.client.R;

public class OrderInfoBindingImpl extends OrderInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table. Each *_layout_ll id takes an even slot, and the matching *_tv id takes the
     * next odd one: 2/3, 4/5, 6/7, 8/9. order_no_tv alone takes slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_no_tv, 1);
        sViewsWithIds.put(R.id.bike_model_layout_ll, 2);
        sViewsWithIds.put(R.id.bike_model_tv, 3);
        sViewsWithIds.put(R.id.order_time_layout_ll, 4);
        sViewsWithIds.put(R.id.order_time_tv, 5);
        sViewsWithIds.put(R.id.leaseholder_layout_ll, 6);
        sViewsWithIds.put(R.id.leaseholder_tv, 7);
        sViewsWithIds.put(R.id.connection_layout_ll, 8);
        sViewsWithIds.put(R.id.connection_tv, 9);
    }
    /**
     * Nonzero means a rebind is pending; it starts with all bits set and the constructor's
     * invalidateAll sets it to 1L.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout rootLayout;
    /**
     * The 10 is the root slot plus the nine mapped ids; it must stay one above the highest slot
     * index.
     */
    public OrderInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the alphabetical parameters: 2, 3, 8, 9, 6, 7, 1, 4, 5. For
        // example, connectionLayout is slot 8, which comes from R.id.connection_layout_ll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root, cast to FrameLayout; the cast fails at runtime for any other outer
        // view type.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once all fields and the root tag are set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock. hasPendingBindings() stays false until the next
        // invalidateAll().
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0, then calls requestRebind().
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
