/*
 * Binds the refund dialog layout, which has no includes, and its executeBindings sets no view
 * values. mapBindings fills a five-slot array with the root LinearLayout at 0 and the four id
 * views at 1 to 4, and the private constructor hands those four to the base class. mDirtyFlags,
 * guarded by the object's lock, is the only state, and the constructor ends with invalidateAll so
 * the first bind is scheduled.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class RefundDialogBinding extends RefundDialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_tv, 1);
        sViewsWithIds.put(R.id.refund_btn_tv, 2);
        sViewsWithIds.put(R.id.cancel_btn_tv, 3);
        sViewsWithIds.put(R.id.close_btn_v, 4);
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

    public RefundDialogBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private RefundDialogBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The slots are taken in reverse of layout order to match the base parameters:
        // cancel_btn_tv from slot 3, close_btn_v from slot 4, refund_btn_tv from slot 2 and
        // tips_tv from slot 1.
        super(_bindingComponent, _root, 0, (TextView) _bindings[3], (View) _bindings[4], (TextView) _bindings[2], (TextView) _bindings[1]

        );
        this.mDirtyFlags = -1;
        this.rootLl = (LinearLayout) _bindings[0];
        this.rootLl.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

}
