/*
 * Concrete relet record binding whose layout includes layout_lease twice. mapBindings creates the
 * two included bindings in slots 1 and 2 and finds four text views by id in slots 3 to 6, and the
 * constructor hands all of them to the base class. Every lifecycle call is passed down to the
 * children. invalidateAll() invalidates both, executeBindings() runs theirs, and
 * hasPendingBindings() is true if the parent or either child is dirty.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rentefen.tcp.mobile.client.R;

public class ReletRecordItemBindingImpl extends ReletRecordItemBinding {

    /**
     * Describes which child layouts sit under which slot, so mapBindings can create their
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // both included children inflate layout_lease
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0 (the root) holds the includes, which take slots 1 and 2. The 7 matches the count
        // passed to mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"layout_lease", "layout_lease"},
            new int[] {1, 2},
            new int[] {R.layout.layout_lease,
                R.layout.layout_lease});
    }

    /**
     * Plain views start at slot 3, because slots 1 and 2 are taken by the includes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_no_tv, 3);
        sViewsWithIds.put(R.id.order_time_tv, 4);
        sViewsWithIds.put(R.id.lease_peroid_tv, 5);
        sViewsWithIds.put(R.id.order_price_tv, 6);
    }
    /**
     * Every bit is set until invalidateAll() in the constructor replaces the value with 4.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root from slot 0. A root that is not a LinearLayout fails the cast in the constructor.
     */
    private final LinearLayout rootLayout;
    public ReletRecordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReletRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2 here, not 0. leaseLayoutA is read from slot 2 and leaseLayoutB from
        // slot 1, so A is the second include and B the first.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (com.rentefen.tcp.mobile.client.databinding.TitleRowBase) bindings[2]
            , (com.rentefen.tcp.mobile.client.databinding.TitleRowBase) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the super constructor, so both child fields are already set when
        // invalidateAll() calls into them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once this is cleared, hasPendingBindings() depends only on the two children.
            mDirtyFlags = 0;
        }
        // After the parent's flags are cleared, each included binding is passed to
        // executeBindingsOn(), B before A.
        executeBindingsOn(leaseLayoutB);
        executeBindingsOn(leaseLayoutA);
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is 1 << 2, which sets bit 2 and leaves bits 0 and 1 clear. Both children are
                // marked through their own invalidateAll() before requestRebind() runs on the
                // parent.
                mDirtyFlags = 4L;
        }
        leaseLayoutB.invalidateAll();
        leaseLayoutA.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, but the children are queried after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as dirty if either included binding does. B is checked before A, and
        // the first true ends the check.
        if (leaseLayoutB.hasPendingBindings()) {
            return true;
        }
        if (leaseLayoutA.hasPendingBindings()) {
            return true;
        }
        // False only when the parent flags are 0 and neither child has pending bindings.
        return false;
    }
}
