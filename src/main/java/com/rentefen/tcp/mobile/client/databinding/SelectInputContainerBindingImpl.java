/*
 * Binds a container layout whose only mapped child is an included layout_select_input.
 * mapBindings() places the root at slot 0 and the included binding at slot 1, which is passed up
 * as selectInput. Each lifecycle call then cascades: invalidateAll() also invalidates the child,
 * and executeBindings() runs the child after clearing its own flags. hasPendingBindings() checks
 * both levels.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rentefen.tcp.mobile.client.R;

public class SelectInputContainerBindingImpl extends SelectInputContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots in total. The include under the root (index 0) gets slot 1 with layout
        // R.layout.layout_select_input.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[]{"layout_select_input"}
                , new int[]{1}
                , new int[]{R.layout.layout_select_input});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    private final LinearLayout mRoot;

    public SelectInputContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SelectInputContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here for the included binding, whereas the leaf bindings pass
        // 0.
        super(bindingComponent, root, 1
                , (SelectInputBinding) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Without this call, the included row's bindings would stay pending after the container
        // rebinds.
        executeBindingsOn(this.selectInput);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // selectInput is also made pending before requestRebind() runs.
        this.selectInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first; the child is asked only when they are zero.
            if (this.mDirtyFlags != 0L) return true;
        }
        if (this.selectInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
