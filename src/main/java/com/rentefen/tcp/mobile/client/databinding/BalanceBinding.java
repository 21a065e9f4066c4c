/*
 * Builds the balance screen binding in two steps: the public constructor has mapBindings walk the
 * view tree into a nine-slot array, and the private one casts those slots into the base class
 * fields and its own two containers. Invalidation, pending checks and execution each cover the
 * included empty-list binding as well as this one. mDirtyFlags is read and written under the
 * object's lock.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

/**
 * Fills BaseTitleListBinding's views from the balance layout, and runs emptyBinding's bindings
 * together with its own.
 */
public class BalanceBinding extends BaseTitleListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the empty-list FrameLayout, hosts the layout_empty_list include, and mapBindings
        // places that include's binding in slot 2; the 9 matches the array size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_empty_list"}, new int[]{2}, new int[]{R.layout.layout_empty_list});
        // Maps view ids to slots 3 to 8; for example, the view with id list_rv lands in
        // _bindings[7] and is passed on as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.go_back_btn_ll, 3);
        sViewsWithIds.put(R.id.my_balance_label_tv, 4);
        sViewsWithIds.put(R.id.my_balance_tv, 5);
        sViewsWithIds.put(R.id.recharge_btn_tv, 6);
        sViewsWithIds.put(R.id.list_rv, 7);
        sViewsWithIds.put(R.id.refund_btn_tv, 8);
    }

    private final LinearLayout rootLl;
    private final FrameLayout emptyListLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        // Clears its own flags under the lock, then runs emptyBinding's pending work.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.emptyBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // emptyBinding is invalidated before the rebind is requested. It must be non-null here.
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public BalanceBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings has to run before super, so the array is built here and handed to the
        // private constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }

    private BalanceBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1
                , (LinearLayout) _bindings[3]
                , (ViewBase) _bindings[2]
                , (RecyclerView) _bindings[7]
                , (TextView) _bindings[4]
                , (TextView) _bindings[5]
                , (TextView) _bindings[6]
                , (TextView) _bindings[8]
        );
        this.mDirtyFlags = -1;
        this.rootLl = (LinearLayout) _bindings[0];
        this.rootLl.setTag(null);
        this.emptyListLayout = (FrameLayout) _bindings[1];
        this.emptyListLayout.setTag(null);
        // Tags the root view with this binding, then invalidateAll schedules the first bind for
        // both this binding and the empty-list binding.
        setRootTag(_root);
        invalidateAll();
    }

}
