/*
 * Concrete binding that finds the root and four text views of an inflated layout and passes the
 * views to ChargeInfoBinding. mapBindings fills a 5-slot array using the id-to-slot table, and the
 * private constructor casts the slots into the base fields. Since no variables are bound, the flag
 * methods only record whether a rebind is pending.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.rentefen.tcp.mobile.client.R;

public class ChargeInfoBindingImpl extends ChargeInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot number for each id. For example, R.id.free_tv is slot 2, yet it is passed first to the
     * base constructor as freeText, because that constructor's parameters are in alphabetical
     * order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.free_tv, 2);
        sViewsWithIds.put(R.id.price_tv, 3);
        sViewsWithIds.put(R.id.total_price_tv, 4);
    }
    /**
     * Any nonzero value means a rebind is pending; only executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;
    /**
     * The 5 slots are the root at 0 plus the four mapped ids at 1 to 4.
     */
    public ChargeInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChargeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, cast to RelativeLayout; the cast fails at runtime if the outer view
        // is another type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after all fields and the root tag are set, since it requests a rebind of
        // this binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0 under the lock, so hasPendingBindings() reports false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 before requestRebind() runs.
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
