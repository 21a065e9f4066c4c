/*
 * Binds the lease order screen: the public constructor has mapBindings walk the view tree into a
 * 22-slot array, and the private one passes 19 of those slots to the base class. It keeps the
 * ScrollView root and the two LinearLayouts that host the includes. The order detail and
 * lease-period bindings live in slots 3 and 4, and they are invalidated, checked and executed
 * together with this binding, order detail first each time. mDirtyFlags, guarded by the object's
 * lock, holds this binding's own pending state.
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

public class LeaseOrderBinding extends LeaseOrderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each include is keyed by the slot of its parent: slot 1 holds layout_order_detail as
        // slot 3, and slot 2 holds layout_lease_with_label as slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, new String[]{"layout_lease_with_label"}, new int[]{4}, new int[]{R.layout.layout_lease_with_label});
        sIncludes.setIncludes(1, new String[]{"layout_order_detail"}, new int[]{3}, new int[]{R.layout.layout_order_detail});
        // Ids fill slots 5 to 21; for example, go_demage_report_btn_tv lands in slot 15 and
        // becomes goDamageReportBtnTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.take_bike_way_label_tv, 5);
        sViewsWithIds.put(R.id.take_bike_way_tv, 6);
        sViewsWithIds.put(R.id.branch_label_tv, 7);
        sViewsWithIds.put(R.id.branch_tv, 8);
        sViewsWithIds.put(R.id.return_bike_layout_ll, 9);
        sViewsWithIds.put(R.id.return_bike_way_label_tv, 10);
        sViewsWithIds.put(R.id.return_bike_way_tv, 11);
        sViewsWithIds.put(R.id.return_branch_label_tv, 12);
        sViewsWithIds.put(R.id.return_branch_tv, 13);
        sViewsWithIds.put(R.id.go_damage_report_layout_rl, 14);
        sViewsWithIds.put(R.id.go_demage_report_btn_tv, 15);
        sViewsWithIds.put(R.id.lease_peroid_label_tv, 16);
        sViewsWithIds.put(R.id.lease_price_tv, 17);
        sViewsWithIds.put(R.id.send_price_layout_rl, 18);
        sViewsWithIds.put(R.id.send_price_tv, 19);
        sViewsWithIds.put(R.id.bike_deposit_tv, 20);
        sViewsWithIds.put(R.id.total_price_tv, 21);
    }

    private final ScrollView scrollView;
    private final LinearLayout orderDetailLayout;
    private final LinearLayout leaseWithLabelLayout;
    /**
     * Has no initializer, so it is 0 until the private constructor sets it to -1 after super
     * returns.
     */
    private long mDirtyFlags;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutOrderDetail);
        executeBindingsOn(this.layoutLeaseWithLabel);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.layoutOrderDetail.invalidateAll();
        this.layoutLeaseWithLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding makes this one report pending; the check on them
        // runs outside this object's lock.
        if (this.layoutOrderDetail.hasPendingBindings() || this.layoutLeaseWithLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public LeaseOrderBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 22, sIncludes, sViewsWithIds));
    }

    private LeaseOrderBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Base parameters come in alphabetical field order while slots follow layout order, so the
        // slot numbers here are not ascending; each cast must match the view mapped to that slot.
        super(_bindingComponent, _root, 2, (TextView) _bindings[20], (TextView) _bindings[7], (TextView) _bindings[8], (RelativeLayout) _bindings[14]
                , (TextView) _bindings[15], (TextView) _bindings[16], (TextView) _bindings[17], (OrderItemBinding) _bindings[3], (LeasePeriodBinding) _bindings[4], (LinearLayout) _bindings[9], (TextView) _bindings[10], (TextView) _bindings[11], (TextView) _bindings[12], (TextView) _bindings[13], (RelativeLayout) _bindings[18], (TextView) _bindings[19], (TextView) _bindings[5], (TextView) _bindings[6], (TextView) _bindings[21]
        );
        this.mDirtyFlags = -1;
        this.scrollView = (ScrollView) _bindings[0];
        this.scrollView.setTag(null);
        this.orderDetailLayout = (LinearLayout) _bindings[1];
        this.orderDetailLayout.setTag(null);
        this.leaseWithLabelLayout = (LinearLayout) _bindings[2];
        this.leaseWithLabelLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
}
