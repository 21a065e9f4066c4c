/*
 * Maps the layout into six slots: the root RelativeLayout in 0, the included title binding in 1
 * and four id-tagged views in 2 to 5, which are then cast into the base fields. One local field
 * gives an invalidate-all bit of 0x2. invalidateAll sets it and cascades to the title,
 * hasPendingBindings checks this binding and then the title, and executeBindings clears the flags
 * under the lock and runs the title's pending bindings.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class PaySuccessBindingImpl extends PaySuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title include sits directly in the root (slot 0), and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[]{"layout_common_grey_title"},
            new int[]{1},
            new int[]{R.layout.layout_common_grey_title});
        sViewsWithIds = new SparseIntArray();
        // Id names differ from field names: do_succ_icon_v goes to slot 2 and becomes doneIconV,
        // and do_succ_text_tv goes to slot 3 and becomes doneTextTv.
        sViewsWithIds.put(R.id.do_succ_icon_v, 2);
        sViewsWithIds.put(R.id.do_succ_text_tv, 3);
        sViewsWithIds.put(R.id.go_detail_btn_tv, 4);
        sViewsWithIds.put(R.id.go_home_btn_tv, 5);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mRoot;

    public PaySuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the title; arguments follow parameter order, and here that
        // matches slots 2 to 5, then 1.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (FrameTitleBase) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the tag that data binding used to find this view while mapping.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is 1 shifted left by the local field count of 1.
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout is pending if the title is pending, even when this binding's own flags are
        // clear.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a later invalidateAll schedules a new pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Running the title's pending bindings is the only binding work in this pass.
        executeBindingsOn(commonTitle);
    }
}
