/*
 * Fills BaseListBinding from a five-slot array: the root LinearLayout in slot 0, and the close,
 * title, finish and list views in slots 1 to 4 by id. It binds no expressions, so its only state
 * is the dirty-flag long, set by invalidateAll and cleared by executeBindings.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class SelectListDialogBinding extends BaseListBinding {
    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdValues;

    static {
        // No includes; every slot after the root comes from an id.
        includedLayouts = null;
        (viewIdValues = new SparseIntArray()).put(R.id.close_btn_iv, 1);
        SelectListDialogBinding.viewIdValues.put(R.id.title_tv, 2);
        SelectListDialogBinding.viewIdValues.put(R.id.finish_btn_tv, 3);
        SelectListDialogBinding.viewIdValues.put(R.id.list_rv, 4);

    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public SelectListDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        // 5 spans slot 0 plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, SelectListDialogBinding.includedLayouts, SelectListDialogBinding.viewIdValues));
    }

    private SelectListDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // listView is bindings[4] and finishButton is bindings[3], because the base expects the
        // list before the finish button, the reverse of slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]);
        // -1L keeps the binding dirty until invalidateAll, just below, sets 1L.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does here, since no view receives a bound value.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
