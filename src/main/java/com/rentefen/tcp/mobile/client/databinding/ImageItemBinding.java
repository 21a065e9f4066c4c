/*
 * Binds the image item layout: mapBindings fills a two-slot array with the root FrameLayout at 0
 * and img_iv at 1, and the private constructor hands slot 1 to the base class. There are no
 * includes, and executeBindings sets no view values, so the binding work is just the mDirtyFlags
 * cycle: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rentefen.tcp.mobile.client.R;

public class ImageItemBinding extends ImageItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_iv, 1);
    }

    private final FrameLayout rootFl;
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under one lock keeps an invalidateAll on another thread from landing
        // between the two steps.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ImageItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (ImageView) _bindings[1]
        );
        this.mDirtyFlags = -1;
        this.rootFl = (FrameLayout) _bindings[0];
        this.rootFl.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

}
