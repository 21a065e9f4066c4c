/*
 * Concrete binding that resolves the root and six views of an inflated layout and passes the views
 * to OrderSummaryBinding. mapBindings fills a 7-slot array from the id-to-slot table, and the
 * private constructor casts each slot into its base field. With no bound variables, invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test a pending flag.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rentefen.tcp.mobile.client.R;

public class OrderSummaryBindingImpl extends OrderSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table. The slot numbers do not follow field order; for example, order_price_tv is
     * slot 2 and order_no_tv is slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_no_label_tv, 1);
        sViewsWithIds.put(R.id.order_price_tv, 2);
        sViewsWithIds.put(R.id.order_no_tv, 3);
        sViewsWithIds.put(R.id.order_time_label_tv, 4);
        sViewsWithIds.put(R.id.order_time_tv, 5);
        sViewsWithIds.put(R.id.order_time_arrow, 6);
    }
    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll sets it to 1L.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;
    /**
     * The 7 is the root slot plus the six mapped ids.
     */
    public OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the alphabetical parameters: 1, 3, 2, 6, 4, 5.
        // orderTimeArrowView takes slot 6 as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root, cast to LinearLayout; the cast fails at runtime for any other outer
        // view type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, since it requests a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock, so hasPendingBindings turns false until the next
        // invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, then calls requestRebind().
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
