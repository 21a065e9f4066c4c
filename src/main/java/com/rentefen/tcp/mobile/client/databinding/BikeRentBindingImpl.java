/*
 * Maps the inflated rent-order layout into 18 slots and hands them to the base constructor. The
 * root ScrollView sits in slot 0, two LinearLayouts in slots 1 and 2 carry the include tags, and
 * thirteen id-tagged views fill slots 5 to 17. Dirty state lives in one long guarded by this
 * object's lock. invalidateAll sets it and cascades to the title and lease-label bindings,
 * hasPendingBindings checks this binding and then both children, and executeBindings clears it and
 * runs the two children, which is the only binding work here.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class BikeRentBindingImpl extends BikeRentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 18 covers slots 0 to 17 and must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The title include inside slot 1 fills slot 3 (commonTitle); the lease include inside
        // slot 2 fills slot 4 (leaseLabel).
        sIncludes.setIncludes(1, 
            new String[]{"layout_common_while_title"},
            new int[]{3},
            new int[]{R.layout.layout_common_while_title});
        sIncludes.setIncludes(2, 
            new String[]{"layout_lease_with_label"},
            new int[]{4},
            new int[]{R.layout.layout_lease_with_label});
        // Each id maps to one slot; for example, pay_btn_tv goes to slot 17, which the constructor
        // casts to payBtnTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.take_bike_way_tv, 5);
        sViewsWithIds.put(R.id.branch_label_tv, 6);
        sViewsWithIds.put(R.id.branch_tv, 7);
        sViewsWithIds.put(R.id.address_divider, 8);
        sViewsWithIds.put(R.id.address_layout_rl, 9);
        sViewsWithIds.put(R.id.address_label_tv, 10);
        sViewsWithIds.put(R.id.address_tv, 11);
        sViewsWithIds.put(R.id.lease_price_tv, 12);
        sViewsWithIds.put(R.id.send_price_layout_rl, 13);
        sViewsWithIds.put(R.id.send_price_tv, 14);
        sViewsWithIds.put(R.id.bike_deposit_tv, 15);
        sViewsWithIds.put(R.id.total_price, 16);
        sViewsWithIds.put(R.id.pay_btn_tv, 17);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final ScrollView mRootScroll;
    private final LinearLayout mContentTop;
    private final LinearLayout mContentBottom;

    public BikeRentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BikeRentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 puts the invalidate-all bit at 0x4. Slots are passed in the base
        // constructor's parameter order, not slot order: addressDivider is slot 8, addressLabelTv
        // slot 10, and so on. A wrong slot either fails the cast or wires up the wrong view.
        super(bindingComponent, root, 2
            , (View) bindings[8]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LeasePeriodBinding) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (FrameTextBase) bindings[3]
            , (TextView) bindings[16]
            );
        this.mRootScroll = (ScrollView) bindings[0];
        // Clears the tag that data binding used to find this view while mapping.
        this.mRootScroll.setTag(null);
        this.mContentTop = (LinearLayout) bindings[1];
        this.mContentTop.setTag(null);
        this.mContentBottom = (LinearLayout) bindings[2];
        this.mContentBottom.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is 1 shifted left by the local field count of 2, the bit just above the two
                // reserved for the children.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the children means a full rebind also refreshes the title and the lease
        // label.
        commonTitle.invalidateAll();
        leaseLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout is pending if its own flags are set or if either child is pending.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        if (leaseLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a later invalidateAll sets fresh flags and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings, then the lease label's.
        executeBindingsOn(commonTitle);
        executeBindingsOn(leaseLabel);
    }
}
