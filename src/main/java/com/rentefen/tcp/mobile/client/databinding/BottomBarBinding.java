/*
 * Binds the bottom-bar layout's views to the fields of ContainerBinding and tracks whether a
 * rebind is pending. The public constructor has ViewDataBinding.mapBindings walk the root view
 * into a nine-slot array, using sViewsWithIds to put each view with an id at its slot. The private
 * constructor passes those slots to the superclass and keeps slot 0 as the root. invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings only clears that flag because
 * this layout binds no variables.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class BottomBarBinding extends ContainerBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 8 are used here and slot 0
     * is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.container_fl, 1);
        sViewsWithIds.put(R.id.bottom_bar_rl, 2);
        sViewsWithIds.put(R.id.switch_to_bike_btn_rl, 3);
        sViewsWithIds.put(R.id.switch_to_bike_btn_text_tv, 4);
        sViewsWithIds.put(R.id.switch_to_msg_btn_rl, 5);
        sViewsWithIds.put(R.id.msg_layout_rl, 6);
        sViewsWithIds.put(R.id.unread_icon, 7);
        sViewsWithIds.put(R.id.switch_to_me_btn_rl, 8);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;

    public BottomBarBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 9 covers the root at slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in index order; for
        // example, slot 2 (bottom_bar_rl) comes first, so changing either side's order would
        // assign views to the wrong fields.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[ 2], (FrameLayout) bindings[ 1], (RelativeLayout) bindings[ 6], (RelativeLayout) bindings[ 3], (TextView) bindings[ 4], (RelativeLayout) bindings[ 8], (RelativeLayout) bindings[ 5], (View) bindings[ 7]);
        mRoot = (RelativeLayout) bindings[ 0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so an invalidateAll on another
        // thread can't be lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
