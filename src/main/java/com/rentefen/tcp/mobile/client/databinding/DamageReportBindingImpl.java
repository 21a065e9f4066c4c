/*
 * Concrete order detail binding with no expressions of its own. mapBindings fills a 16-slot array
 * from the inflated tree using the include table and the id table. The private constructor passes
 * the slots to DamageReportBinding in that class's parameter order, clears the mapping tags and
 * schedules a first bind. After that it only keeps the included title in step, invalidating,
 * checking and executing it along with its own dirty flags.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class DamageReportBindingImpl extends DamageReportBinding {

    /**
     * Filled once in the static block and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The white title is included inside the content layout at slot 1, so its binding fills
        // slot 2. Plain ids then start at 3.
        sIncludes.setIncludes(1, 
            new String[]{"layout_common_while_title"},
            new int[]{2},
            new int[]{R.layout.layout_common_while_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 15 follow the order of the ids here, not the order of the constructor
        // parameters.
        sViewsWithIds.put(R.id.bike_name_tv, 3);
        sViewsWithIds.put(R.id.total_damage_price_tv, 4);
        sViewsWithIds.put(R.id.list_rv, 5);
        sViewsWithIds.put(R.id.total_delay_price_tv, 6);
        sViewsWithIds.put(R.id.delay_days_tv, 7);
        sViewsWithIds.put(R.id.delay_money_daily_tv, 8);
        sViewsWithIds.put(R.id.deposit_layout_rl, 9);
        sViewsWithIds.put(R.id.deposit_tv, 10);
        sViewsWithIds.put(R.id.total_price_label_tv, 11);
        sViewsWithIds.put(R.id.total_price_tv, 12);
        sViewsWithIds.put(R.id.tips_tv, 13);
        sViewsWithIds.put(R.id.ok_btn_tv, 14);
        sViewsWithIds.put(R.id.ok_btn_tips_tv, 15);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final ScrollView mRootScroll;
    private final LinearLayout mContentLayout;

    public DamageReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: scroll root 0, content layout 1, title 2, and ids 3 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DamageReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // bikeNameTv is slot 3 but the next argument, delayDaysTv, is slot 7.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (FrameTextBase) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Slot 0 is the root view itself, the ScrollView.
        this.mRootScroll = (ScrollView) bindings[0];
        this.mRootScroll.setTag(null);
        // The content layout has no field in the base class. It is kept here only so its tag can
        // be cleared.
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        // Tags the root with this binding so the binding can be found from its view.
        setRootTag(root);
        // mDirtyFlags starts as -1L, every bit set; this call narrows it to 0x2L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one local field, bit 0x1 is reserved, and 0x2 marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title makes this whole binding pending.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so a flag set during the bind stays for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound; only the title's pending bindings run.
        executeBindingsOn(commonTitle);
    }
}
