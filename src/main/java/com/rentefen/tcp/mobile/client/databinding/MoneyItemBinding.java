/*
 * Binds the money item layout, which has no includes, and its executeBindings sets no view values.
 * mapBindings fills a four-slot array with the root RelativeLayout at 0 and type_tv, desc_tv and
 * money_tv at 1 to 3. The private constructor hands those three to the base class before
 * invalidateAll schedules the first bind. The only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the object's lock.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class MoneyItemBinding extends MoneyItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_tv, 1);
        sViewsWithIds.put(R.id.desc_tv, 2);
        sViewsWithIds.put(R.id.money_tv, 3);
    }

    private final RelativeLayout rootRl;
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

    public MoneyItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private MoneyItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots follow the base parameter order: desc_tv from slot 2, money_tv from slot 3, then
        // type_tv from slot 1.
        super(_bindingComponent, _root, 0, (TextView) _bindings[2], (TextView) _bindings[3], (TextView) _bindings[1]
        );
        this.mDirtyFlags = -1;
        this.rootRl = (RelativeLayout) _bindings[0];
        this.rootRl.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

}
