/*
 * Binds a list screen whose root RelativeLayout holds a title include, an empty-list include and a
 * RecyclerView. The static tables tell mapBindings where each view lands in a four-slot array, and
 * the private constructor hands those slots to ListBindingBase. The dirty-flag methods only push
 * invalidation and binding work down to the two includes, since executeBindings binds nothing of
 * its own.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;

public class ListBinding extends ListBindingBase  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are four slots: 0 is the root RelativeLayout, 1 and 2 are the included layouts
        // listed below, and 3 is list_rv. This size must match the count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_common_while_title", "layout_empty_list"},
            new int[] {1, 2},
            new int[] {R.layout.layout_common_while_title,
                R.layout.layout_empty_list});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.list_rv, 3);
    }

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow ListBindingBase's parameter order, so slot 2 becomes emptyInclude, slot 3
        // listRv and slot 1 titleInclude.
        super(bindingComponent, root, 2
            , (com.rentefen.tcp.mobile.client.databinding.ViewBase) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.rentefen.tcp.mobile.client.databinding.FrameTextBase) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report work until executeBindings
                // clears it back to zero.
                dirtyFlags = 4L;
        }
        titleInclude.invalidateAll();
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
        executeBindingsOn(emptyInclude);
    }
}
