/*
 * Maps an inflated order layout into SwitchSettingsBinding through a 26-slot array. Slot 0 is the
 * root RelativeLayout, and slot 1 is a LinearLayout holding four includes bound into slots 2 to 5.
 * Slots 6 to 25 come from the id table. The private constructor passes the slots to the base in
 * its parameter order. Each pass, invalidation and pending check then covers this binding's flags
 * and four inherited child bindings: leasePeriodInclude, firstItem, secondItem and thirdItem.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.ui.switchview.SwitchView;

public class RentBikeOrderBinding extends SwitchSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdValues;
    private long dirtyFlags = -1L;

    static {
        // 26 covers the root, the include host in slot 1, four includes, and twenty ids in slots 6
        // to 25.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        // Slot 1 hosts the includes: layout_select_input binds into slot 2, and three copies of
        // layout_new_bike_order_info_show_with_divider bind into slots 3, 4 and 5. The names, slot
        // numbers and layout ids must stay in the same order.
        includedLayouts.setIncludes(1, new String[]{"layout_select_input", "layout_new_bike_order_info_show_with_divider",
                "layout_new_bike_order_info_show_with_divider", "layout_new_bike_order_info_show_with_divider"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.layout_select_input,
                        R.layout.layout_new_bike_order_info_show_with_divider,
                        R.layout.layout_new_bike_order_info_show_with_divider,
                        R.layout.layout_new_bike_order_info_show_with_divider});
        viewIdValues = new SparseIntArray();
        // Id slots start at 6, right after the last include slot.
        viewIdValues.put(R.id.banner_vp, 6);
        viewIdValues.put(R.id.index_point_layout, 7);
        viewIdValues.put(R.id.bike_name_tv, 8);
        viewIdValues.put(R.id.take_bike_way_btn_sv, 9);
        viewIdValues.put(R.id.choose_branch_btn_rl, 10);
        viewIdValues.put(R.id.branch_tv, 11);
        viewIdValues.put(R.id.branch_arrow_v, 12);
        viewIdValues.put(R.id.return_branch_btn_rl, 13);
        viewIdValues.put(R.id.send_bike_address_divider_v, 14);
        viewIdValues.put(R.id.send_bike_address_btn_rl, 15);
        viewIdValues.put(R.id.send_bike_address_tv, 16);
        viewIdValues.put(R.id.send_bike_address_arrow_v, 17);
        viewIdValues.put(R.id.lease_peroid_info_rl, 18);
        viewIdValues.put(R.id.day_tv, 19);
        viewIdValues.put(R.id.start_time_tv, 20);
        viewIdValues.put(R.id.end_time_tv, 21);
        viewIdValues.put(R.id.lease_peroid_tips_tv, 22);
        viewIdValues.put(R.id.send_bike_tips_tv, 23);
        viewIdValues.put(R.id.bottom_btn_layout_rl, 24);
        viewIdValues.put(R.id.submit_btn_tv, 25);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so an invalidation racing with this
        // pass stays pending for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the four inherited includes in the same order invalidateAll marks them.
        executeBindingsOn(this.leasePeriodInclude);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.firstItem);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is nonzero, so hasPendingBindings returns true until the next executeBindings.
            this.dirtyFlags = 16;
        }
        this.leasePeriodInclude.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, under the lock; the children are asked
        // afterwards without holding it.
        if (this.leasePeriodInclude.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private final RelativeLayout rootLayout;

    public RentBikeOrderBinding(final DataBindingComponent bindingComponent, final View root) {
        // This count and the IncludedLayouts table both use 26, the size of the slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdValues));
    }

    private RentBikeOrderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts show which slot feeds which kind of base parameter. bindings[2] is the
        // SelectInputBinding, and bindings[3], [4] and [5] are OrderInfoContainerBinding.
        // bindings[9] is the SwitchView and bindings[6] the ViewPager. 4 is the localFieldCount.
        super(bindingComponent, root, 4, (ViewPager)bindings[6], (OrderInfoContainerBinding)bindings[5], (TextView)bindings[8], (RelativeLayout)bindings[24], (View)bindings[12], (TextView)bindings[11], (RelativeLayout)bindings[10], (SelectInputBinding)bindings[2], (TextView)bindings[19], (TextView)bindings[21], (LinearLayout)bindings[7], (LinearLayout)bindings[1], (LinearLayout)bindings[18], (TextView)bindings[22], (OrderInfoContainerBinding)bindings[3], (RelativeLayout)bindings[13], (View)bindings[17], (RelativeLayout)bindings[15], (View)bindings[14], (TextView)bindings[16], (TextView)bindings[23], (OrderInfoContainerBinding)bindings[4], (TextView)bindings[20], (TextView)bindings[25], (SwitchView)bindings[9]);
        // centerColumn is set by the super call, so its tag can be cleared here just like the
        // root's.
        this.centerColumn.setTag((Object)null);
        (this.rootLayout = (RelativeLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        // Runs after every field is set, because invalidateAll calls into the four inherited
        // includes.
        this.invalidateAll();
    }
}
