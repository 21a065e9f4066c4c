/*
 * Concrete repair order card binding with no bound variables. mapBindings walks the inflated tree
 * into a 13-slot array using the id table below, and the private constructor casts each slot into
 * a base class field. The dirty-flag methods only track whether a rebind is pending, starting out
 * pending after construction.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.rentefen.tcp.mobile.client.R;

public class RepairOrderItemBindingImpl extends RepairOrderItemBinding {

    /**
     * There are no included layouts, so every slot holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Twelve ids in slots 1 to 12, plus the root at 0, give the 13 passed to mapBindings. Each
     * container id precedes its text id, e.g. address_layout_ll is 10 and address_tv is 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // If an id is missing from the inflated layout, its slot stays null and the cast passes
        // null on to the field.
        sViewsWithIds.put(R.id.name_layout_rl, 1);
        sViewsWithIds.put(R.id.bike_name_tv, 2);
        sViewsWithIds.put(R.id.order_status_tv, 3);
        sViewsWithIds.put(R.id.leaseholder_layout_ll, 4);
        sViewsWithIds.put(R.id.leaseholder_tv, 5);
        sViewsWithIds.put(R.id.connection_layout_ll, 6);
        sViewsWithIds.put(R.id.connection_tv, 7);
        sViewsWithIds.put(R.id.order_time_layout_ll, 8);
        sViewsWithIds.put(R.id.order_time_tv, 9);
        sViewsWithIds.put(R.id.address_layout_ll, 10);
        sViewsWithIds.put(R.id.address_tv, 11);
        sViewsWithIds.put(R.id.repair_detail_btn_tv, 12);
    }
    /**
     * Starts with every bit set. invalidateAll() in the constructor replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout rootLayout;
    /**
     * Raising a slot in the table above without also raising 13 would overflow the array that
     * mapBindings fills.
     */
    public RepairOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RepairOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the alphabetical parameters: 10, 11, 2, 6, 7, 4, 5, 1, 3, 8, 9,
        // 12. Swapping two arguments of the same type still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root must be a FrameLayout, and its tag is cleared after mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root after the old tag is cleared.
        setRootTag(root);
        // Marks the new binding pending and schedules its first executeBindings().
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock, so hasPendingBindings() is false until invalidateAll()
        // runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings() and hasPendingBindings(), so the flag is never
        // read mid-update.
        synchronized(this) {
                // Sets bit 0, then calls requestRebind().
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
