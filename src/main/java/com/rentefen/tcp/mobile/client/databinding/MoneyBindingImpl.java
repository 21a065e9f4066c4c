/*
 * Concrete binding whose public constructor maps a 2-slot array (the root at 0 and the text view
 * with id money_tv at 1). The private constructor passes slot 1 to MoneyBinding and keeps slot 0
 * as the root. No variables are bound, so invalidateAll, executeBindings and hasPendingBindings
 * only set, clear and test a pending flag.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.rentefen.tcp.mobile.client.R;

public class MoneyBindingImpl extends MoneyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * One entry: R.id.money_tv is slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.money_tv, 1);
    }
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;
    public MoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 2 covers the root slot and the single mapped id; it must stay above the
        // highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root, cast to RelativeLayout; the cast fails at runtime for any other
        // outer view type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, after every field is set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 before requestRebind() is called.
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
