/*
 * Binds the payment dialog layout, which has no includes, and its executeBindings sets no view
 * values. mapBindings fills a five-slot array with the root LinearLayout at 0 and the four id
 * views at 1 to 4, and the private constructor passes those four to the base class. mDirtyFlags,
 * guarded by the object's lock, is the only state, and the constructor ends with invalidateAll so
 * the first bind is scheduled.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class PaymentDialogBinding extends PaymentDialogBaseBinding {

    /**
     * A null value tells mapBindings there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn_iv, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.list_rv, 3);
        sViewsWithIds.put(R.id.pay_btn_tv, 4);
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

    public PaymentDialogBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentDialogBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots are reordered to the base parameter order: the view with id price comes from slot
        // 2 and becomes priceTv, and list_rv from slot 3 becomes listRv.
        super(_bindingComponent, _root, 0, (ImageView) _bindings[1], (RecyclerView) _bindings[3], (TextView) _bindings[4], (TextView) _bindings[2]

        );
        this.mDirtyFlags = -1;
        this.rootLl = (LinearLayout) _bindings[0];
        this.rootLl.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
}
