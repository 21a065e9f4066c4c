/*
 * Binds the icon item layout, which has no included layouts, and its executeBindings sets no view
 * values. mapBindings fills a four-slot array with the root FrameLayout at 0 and the three id
 * views at 1 to 3, the private constructor passes those three to the base class, and invalidateAll
 * schedules the first bind. mDirtyFlags, guarded by the object's lock, is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class IconItemBinding extends IconItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slots feed the base constructor out of order: content_tv at 3 becomes contentTv,
        // icon at 1 becomes iconV, and title_tv at 2 becomes titleTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
    }

    private final FrameLayout rootFl;
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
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

    public IconItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private IconItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (TextView) _bindings[3], (View) _bindings[1], (TextView) _bindings[2]
        );
        this.mDirtyFlags = -1;
        this.rootFl = (FrameLayout) _bindings[0];
        this.rootFl.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

}
