/*
 * Builds the list binding from an inflated tree whose root RelativeLayout directly includes a
 * title layout and an empty-list layout beside a RecyclerView. mapBindings fills four slots, and
 * the constructor casts them into the base fields. Each pass, invalidation or pending check is
 * forwarded to both included bindings.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.rentefen.tcp.mobile.client.R;

public class EmptyListBinding extends EmptyListBaseBinding {
    
    /**
     * Four slots: 0 is the root RelativeLayout, 1 the title include, 2 the empty-list include, and
     * 3 the RecyclerView with id list_rv.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the host here, so both includes sit directly under the root with no content
        // container between.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_while_title", "layout_empty_list"}, 
            new int[] { 1, 2 }, 
            new int[] { R.layout.layout_common_while_title, R.layout.layout_empty_list });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_rv, 3);
    }
    private final RelativeLayout rootLayout;

    public EmptyListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2, and invalidateAll below sets the bit just above it, 1 << 2 = 0x4.
        super(bindingComponent, root, 2
            , (ViewBase) bindings[2]
            , (RecyclerView) bindings[3]
            , (FrameTextBase) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBinding);
        executeBindingsOn(this.emptyBinding);
    }
    /**
     * Invalidate pending bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }
    /**
     * @return true if rebinding is required.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title is checked before the empty binding, and either one having pending work is
        // enough to return true.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
