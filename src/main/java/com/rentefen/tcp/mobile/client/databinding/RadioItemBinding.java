/*
 * Binds the radio item layout, which has no includes, and its executeBindings sets no view values.
 * mapBindings fills a three-slot array with the root LinearLayout at 0, radio_btn at 1 and text_tv
 * at 2, and the private constructor passes slots 1 and 2 to the base class in that order.
 * mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class RadioItemBinding extends RadioItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // radio_btn is passed on as a plain View, so any view type at that id satisfies the cast.
        sViewsWithIds.put(R.id.radio_btn, 1);
        sViewsWithIds.put(R.id.text_tv, 2);
    }

    private final LinearLayout rootLl;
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

    public RadioItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private RadioItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (View) _bindings[1]
                , (TextView) _bindings[2]
        );
        this.mDirtyFlags = -1;
        this.rootLl = (LinearLayout) _bindings[0];
        this.rootLl.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

}
