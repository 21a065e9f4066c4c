/*
 * Wires an inflated view tree to BaseMyBikeBinding through a 20-slot array. Slot 0 is the root
 * RelativeLayout and slot 1 an inner RelativeLayout; these two hold the includes bound into slots
 * 2 to 5. Slots 6 to 19 come from the id table. Every binding pass, invalidation and pending check
 * here covers this binding's own flags and then the four child bindings.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class MyBikeBinding extends BaseMyBikeBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdValues;

    static {
        // 20 slots: root, inner layout, four includes and fourteen ids.
        includedLayouts = new IncludedLayouts(20);
        // Slot 0, the root, holds two layout_my_bike_tips_line includes whose bindings go in slots
        // 4 and 5.
        includedLayouts.setIncludes(0, new String[]{"layout_my_bike_tips_line", "layout_my_bike_tips_line"}, new int[]{4, 5}, new int[]{R.layout.layout_my_bike_tips_line, R.layout.layout_my_bike_tips_line});
        // Slot 1, the inner layout, holds the info and bind-info includes, bound into slots 2 and
        // 3.
        includedLayouts.setIncludes(1, new String[]{"layout_my_bike_info_layout", "layout_my_bike_bind_info_layout"}, new int[]{2, 3}, new int[]{R.layout.layout_my_bike_info_layout, R.layout.layout_my_bike_bind_info_layout});
        viewIdValues = new SparseIntArray();
        viewIdValues.put(R.id.photo_iv, 6);
        viewIdValues.put(R.id.bike_location_ll, 7);
        viewIdValues.put(R.id.bike_location_label_tv, 8);
        viewIdValues.put(R.id.bike_location_tv, 9);
        viewIdValues.put(R.id.scan_btn_layout_ll, 10);
        viewIdValues.put(R.id.scan_btn_tv, 11);
        viewIdValues.put(R.id.scan_check_branch_tv, 12);
        viewIdValues.put(R.id.binding_btn_layout_ll, 13);
        viewIdValues.put(R.id.bind_btn_tv, 14);
        viewIdValues.put(R.id.cancel_bind_btn_tv, 15);
        viewIdValues.put(R.id.binded_btn_layout_ll, 16);
        viewIdValues.put(R.id.relet_btn_tv, 17);
        viewIdValues.put(R.id.repair_btn_tv, 18);
        viewIdValues.put(R.id.check_return_branch_tv, 19);
    }

    /**
     * The initializer runs after super and before the constructor body, and invalidateAll in the
     * body then replaces -1L with 16L.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final RelativeLayout contentLayout;

    public MyBikeBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdValues));
    }

    private MyBikeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slots map by layout, not by name order. firstTipsLine is array[5] and secondTipsLine
        // array[4], both from the root's includes. bikeInfo is array[2], from
        // layout_my_bike_info_layout, and bindInfo is array[3], from
        // layout_my_bike_bind_info_layout. 4 is the localFieldCount.
        super(bindingComponent, root, 4, (TextView) array[8], (LinearLayout) array[7], (TextView) array[9], (TextView) array[14], (BikeInfoBinding) array[3], (LinearLayout) array[16], (LinearLayout) array[13], (TextView) array[15], (TextView) array[19], (TipsBinding) array[5], (BikeSummaryBinding) array[2], (ImageView) array[6], (TextView) array[17], (TextView) array[18], (TipsBinding) array[4], (LinearLayout) array[10], (TextView) array[11], (TextView) array[12]);
        (this.rootLayout = (RelativeLayout) array[0]).setTag((Object) null);
        this.contentLayout = (RelativeLayout) array[1];
        // Like the root, this inner layout keeps no tag after mapping.
        this.contentLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The four children run inside this pass, so their pending work finishes together with
        // this binding's.
        executeBindingsOn(this.bikeInfo);
        executeBindingsOn(this.bindInfo);
        executeBindingsOn(this.secondTipsLine);
        executeBindingsOn(this.firstTipsLine);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 16L is the value used here.
            this.dirtyFlags = 16L;
        }
        // All four includes are invalidated before the single requestRebind, so a full refresh
        // redoes each child as well.
        this.bikeInfo.invalidateAll();
        this.bindInfo.invalidateAll();
        this.secondTipsLine.invalidateAll();
        this.firstTipsLine.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in a fixed order outside the lock; the first one with pending
        // work ends the search, and firstTipsLine's answer decides the last case.
        if (this.bikeInfo.hasPendingBindings()) {
            return true;
        }
        if (this.bindInfo.hasPendingBindings()) {
            return true;
        }
        if (this.secondTipsLine.hasPendingBindings()) {
            return true;
        }
        return this.firstTipsLine.hasPendingBindings();
    }
}
