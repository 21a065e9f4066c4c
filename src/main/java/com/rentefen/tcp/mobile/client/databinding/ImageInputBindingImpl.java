/*
 * Maps the layout into six slots: the root RelativeLayout in 0, the title include's binding in 1,
 * and four id-tagged views in 2 to 5, which are then cast into the base fields. One local field
 * puts the invalidate-all bit at 0x2. invalidateAll sets it and cascades to the title, and
 * executeBindings clears it under the lock and runs the title's pending bindings, which is the
 * only binding work done.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class ImageInputBindingImpl extends ImageInputBinding {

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
        sViewsWithIds.put(R.id.input_et, 2);
        sViewsWithIds.put(R.id.add_img_btn_ll, 3);
        sViewsWithIds.put(R.id.img_list_rv, 4);
        sViewsWithIds.put(R.id.submit_btn_tv, 5);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mRoot;

    public ImageInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the title. Arguments follow parameter order, not slot order:
        // addImgBtnLl is slot 3, imgListRv slot 4 and inputEt slot 2.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (EditText) bindings[2]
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
        // The layout is pending if its own flags are set or if the title is pending.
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
        // Runs the title's pending bindings as part of this pass.
        executeBindingsOn(commonTitle);
    }
}
