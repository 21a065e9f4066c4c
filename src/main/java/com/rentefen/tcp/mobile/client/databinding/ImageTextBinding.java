/*
 * Concrete binding over a RelativeLayout root with two id-mapped children, img_v in slot 1 and
 * text_tv in slot 2, which it hands to DividerLabelBinding's constructor in that order.
 * Construction then records this binding on the root and marks it dirty. invalidateAll(),
 * executeBindings() and hasPendingBindings() share one dirty flag under this object's lock.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class ImageTextBinding extends DividerLabelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_v, 1);
        sViewsWithIds.put(R.id.text_tv, 2);
    }
    // dirty flags, -1 until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public ImageTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root at 0 plus the two ids in sViewsWithIds. sIncludes is
        // null because no other layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0] ;
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True even before any executeBindings() pass, since the field starts at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only nonzero value assigned after construction. requestRebind() is
            // called outside the lock, so it never runs while this monitor is held.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under one lock, so a concurrent invalidateAll() either lands in this
            // snapshot or leaves hasPendingBindings() true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
