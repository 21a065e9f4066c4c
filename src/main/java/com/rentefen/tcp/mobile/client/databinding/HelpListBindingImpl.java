/*
 * Concrete list binding that maps the root, title and list into three slots, passes them to
 * HelpListBinding, and then only keeps the included title's bindings in step. Its own dirty flags
 * are read and cleared under a lock in executeBindings, and checked before the title's in
 * hasPendingBindings.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rentefen.tcp.mobile.client.R;

public class HelpListBindingImpl extends HelpListBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the included grey title and 2 list_rv.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"layout_common_grey_title"}, new int[] {1}, new int[] {R.layout.layout_common_grey_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.list_rv, 2);
    }
    private final LinearLayout rootLayout;

    public HelpListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array before the private constructor runs, because the super call
        // needs its slots as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private HelpListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HelpListBinding's order: the list in slot 2 comes first, then the title
        // in slot 1.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (FrameTitleBase) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has placed the root in bindings[0].
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be found from its view.
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer, which runs after the super call; this
        // narrows it and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // dirtyFlags is read but not used, since nothing is bound here; only clearing the
            // field matters.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them. 0x2L is 1L shifted by the
                // localFieldCount of 1.
                mDirtyFlags = 0x2L;
        }
        // The included title is reset in the same call, before requestRebind().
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
