/*
 * Concrete binding that maps a 2-slot array (the root at 0 and the EditText with id money_et at 1)
 * and passes slot 1 to MoneyInputBinding. No variables are bound, so the dirty flag only records a
 * pending rebind. invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests
 * it.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.rentefen.tcp.mobile.client.R;

public class MoneyInputBindingImpl extends MoneyInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * One entry: R.id.money_et is slot 1, which the private constructor casts to EditText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.money_et, 1);
    }
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;
    public MoneyInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 2 is the root slot plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MoneyInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        // Slot 0 is the root, cast to RelativeLayout; the cast fails at runtime for any other
        // outer view type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields and the root tag are set, since it requests a rebind.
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
