/*
 * Binds the order detail screen: a ScrollView containing two LinearLayouts, the first holding a
 * title include and the second a lease-with-label include. Fifteen more views are found by id,
 * covering order number, status, time, pickup method, branch, address, prices, deposit, total and
 * a go-home button. mapBindings fills a twenty-slot array from the static tables, the private
 * constructor hands the slots to OrderDetailBindingBase, and the dirty-flag methods forward
 * invalidation and binding to the two includes.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;

public class OrderDetailBinding extends OrderDetailBindingBase  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are twenty slots: 0 is the ScrollView, 1 and 2 are the LinearLayouts that own the
        // includes at 3 and 4, and 5 to 19 are the id-mapped views. Adding a view means growing
        // this size and the count given to mapBindings together.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(1, 
            new String[] {"layout_common_while_title"},
            new int[] {3},
            new int[] {R.layout.layout_common_while_title});
        INCLUDES.setIncludes(2, 
            new String[] {"layout_lease_with_label"},
            new int[] {4},
            new int[] {R.layout.layout_lease_with_label});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.order_no_tv, 5);
        VIEWS_WITH_IDS.put(R.id.order_status_tv, 6);
        VIEWS_WITH_IDS.put(R.id.order_time_tv, 7);
        VIEWS_WITH_IDS.put(R.id.take_bike_way_tv, 8);
        VIEWS_WITH_IDS.put(R.id.branch_label_tv, 9);
        VIEWS_WITH_IDS.put(R.id.branch_tv, 10);
        VIEWS_WITH_IDS.put(R.id.address_layout_rl, 11);
        VIEWS_WITH_IDS.put(R.id.address_label_tv, 12);
        VIEWS_WITH_IDS.put(R.id.address_tv, 13);
        VIEWS_WITH_IDS.put(R.id.lease_price_tv, 14);
        VIEWS_WITH_IDS.put(R.id.send_price_layout_rl, 15);
        VIEWS_WITH_IDS.put(R.id.send_price_tv, 16);
        VIEWS_WITH_IDS.put(R.id.bike_deposit_tv, 17);
        VIEWS_WITH_IDS.put(R.id.total_price, 18);
        VIEWS_WITH_IDS.put(R.id.go_home_btn_tv, 19);
    }

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow OrderDetailBindingBase's parameter order, not slot order. For example, slot
        // 12 (address_label_tv) comes first as addressLabelTv, slot 4 lands eighth as
        // leaseWithLabel, and slot 18 (total_price) comes last as totalPriceTv.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (com.rentefen.tcp.mobile.client.databinding.LeasePeriodBinding) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.rentefen.tcp.mobile.client.databinding.FrameTextBase) bindings[3]
            , (android.widget.TextView) bindings[18]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.leftLayout = (android.widget.LinearLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[2];
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private android.widget.ScrollView scrollView;
    private android.widget.LinearLayout leftLayout;
    private android.widget.LinearLayout rightLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 4 before the
     * constructor returns.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4L;
        }
        titleInclude.invalidateAll();
        leaseWithLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Its own flags are not enough on their own: pending work in either include also counts.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (leaseWithLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    
    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed in one synchronized block, so hasPendingBindings sees
        // zero for this level once the pass has started.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
        executeBindingsOn(leaseWithLabel);
    }
}
