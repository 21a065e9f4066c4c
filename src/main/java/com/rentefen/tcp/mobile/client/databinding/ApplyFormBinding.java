/*
 * Builds the form binding from an already inflated view tree. mapBindings fills a 14-slot array,
 * the private constructor casts each slot into the base-class fields, and invalidateAll schedules
 * a first pass. The layout declares no variables, so executeBindings only forwards to the included
 * title binding. The dirty-flag methods only track whether that forwarding is still due.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class ApplyFormBinding extends ApplyFormBaseBinding {
    
    /**
     * Slot count 14 covers indexes 0 to 13: 0 is the ScrollView root, 1 the LinearLayout, 2 the
     * included title, and 3 to 13 the views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 1 hosts the include of layout_common_grey_title, whose binding
        // lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_grey_title"}, 
            new int[] { 2 }, 
            new int[] { R.layout.layout_common_grey_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_name_tv, 3);
        sViewsWithIds.put(R.id.user_name_tv, 4);
        sViewsWithIds.put(R.id.phone_tv, 5);
        sViewsWithIds.put(R.id.branch_layout_rl, 6);
        sViewsWithIds.put(R.id.branch_tv, 7);
        sViewsWithIds.put(R.id.branch_arrow_v, 8);
        sViewsWithIds.put(R.id.address_layout_rl, 9);
        sViewsWithIds.put(R.id.address_tv, 10);
        sViewsWithIds.put(R.id.address_arrow_v, 11);
        sViewsWithIds.put(R.id.question_et, 12);
        sViewsWithIds.put(R.id.submit_btn_tv, 13);
    }
    private final LinearLayout contentLayout;
    private final ScrollView scrollView;

    public ApplyFormBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ApplyFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order, not slot order, so slot 11
        // (address_arrow_v) comes first for addressArrowView.
        super(bindingComponent, root, 1
            , (View) bindings[11]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (EditText) bindings[12]
            , (TextView) bindings[13]
            , (FrameTitleBase) bindings[2]
            , (TextView) bindings[4]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Must run after super returns, because it calls commonGreyTitle.invalidateAll and that
        // field is only set by the base constructor.
        invalidateAll();
    }
    /**
     * Field initializers run as soon as super returns, so this is all ones until invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidateAll that lands after this
        // point is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.commonGreyTitle);
    }
    /**
     * Invalidate pending bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the localFieldCount of 1 passed to super: 1 << 1 =
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        commonGreyTitle.invalidateAll();
        requestRebind();
    }
    /**
     * @return true if rebinding is required.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonGreyTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
