/*
 * Builds a RecyclerListBinding from a view tree whose root holds a recycler view and one included
 * layout_common_while_title. The public constructor maps the views into three slots, and the
 * private one casts them into the superclass. invalidateAll() marks this binding and the title
 * dirty and requests a rebind. hasPendingBindings() reports work if this binding's flags are
 * non-zero or the title has pending bindings.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rentefen.tcp.mobile.client.R;

public class RecyclerListBindingImpl extends RecyclerListBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = new IncludedLayouts(3);
        // Slot 0 is the root, the included title's binding fills slot 1, and list_rv fills slot 2.
        // The count of 3 passed to mapBindings covers exactly these slots and must grow if a view
        // is added.
        includes.setIncludes(0, new String[] {"layout_common_while_title"}, new int[] {1}, new int[] {R.layout.layout_common_while_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.list_rv, 2);
    }
    private final LinearLayout rootLayout;

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (FrameTextBase) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed in one locked step, so an invalidateAll() that runs after this
        // point is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
