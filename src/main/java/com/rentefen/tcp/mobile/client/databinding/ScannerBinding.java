/*
 * Builds the scanner binding from an inflated tree whose root FrameLayout includes a title layout
 * and holds a SurfaceView, a ViewfinderView and a flash toggle. mapBindings fills five slots, and
 * the constructor casts them into the base fields. Passes, invalidations and pending checks
 * forward only to the title binding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.ui.zxing.view.ViewfinderView;

public class ScannerBinding extends ScannerBaseBinding {
    
    /**
     * Five slots: 0 is the root FrameLayout, 1 the title include, 2 scanner_view, 3
     * viewfinder_content and 4 toggle_flash_btn_tv.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_grey_title"}, 
            new int[] { 1 }, 
            new int[] { R.layout.layout_common_grey_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanner_view, 2);
        sViewsWithIds.put(R.id.viewfinder_content, 3);
        sViewsWithIds.put(R.id.toggle_flash_btn_tv, 4);
    }
    private final FrameLayout rootLayout;

    public ScannerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScannerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument has a distinct type (SurfaceView, FrameTitleBase, TextView,
        // ViewfinderView), so passing them out of order does not compile.
        super(bindingComponent, root, 1
            , (SurfaceView) bindings[2]
            , (FrameTitleBase) bindings[1]
            , (TextView) bindings[4]
            , (ViewfinderView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after super has set titleBinding, which this call invalidates.
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBinding);
    }
    /**
     * Invalidate pending bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For localFieldCount 1, the invalidate bit is 1 << 1 = 0x2.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
