/*
 * Maps a small dialog layout into BaseRealAuthBinding through three slots: the root LinearLayout
 * in 0, the go button text in 1 and the close view in 2. With no includes and no bound
 * expressions, the dirty flags only record whether a pass was requested, and executeBindings just
 * clears them.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class RealAuthDialogBinding extends BaseRealAuthBinding {
    private static final SparseIntArray viewIdValues;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private long dirtyFlags;

    static {
        // null because this layout has no include.
        includedLayouts = null;
        (viewIdValues = new SparseIntArray()).put(R.id.go_real_auth_btn_tv, 1);
        RealAuthDialogBinding.viewIdValues.put(R.id.close_btn_v, 2);

    }

    private final LinearLayout rootLayout;

    public RealAuthDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        // 3 covers slot 0 for the root and slots 1 and 2 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, RealAuthDialogBinding.includedLayouts, RealAuthDialogBinding.viewIdValues));
    }

    private RealAuthDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // closeButton takes bindings[2], the close_btn_v slot, and goRealAuthButton takes
        // bindings[1].
        super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1L with 1L and requests the first pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
