/*
 * Builds the pull-to-refresh list binding from an inflated view tree. mapBindings fills a
 * four-slot array, using the include and id tables built once in the static block: root, title
 * include, refresh layout, list. The private constructor casts each slot into the base fields. It
 * binds no expressions of its own, and every pass, invalidation and pending check also covers the
 * included title binding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentefen.tcp.mobile.client.R;

public class ListRefreshBinding extends BaseListRefreshBinding {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdValues;

    static {
        includedLayouts = new IncludedLayouts(4);
        // Slot 0, the root, holds one layout_common_while_title include, whose binding goes in
        // slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_common_while_title"}, new int[]{1}, new int[]{R.layout.layout_common_while_title});
        viewIdValues = new SparseIntArray();
        // Ids take slots 2 and 3, after the root and the include, so the array needs 4 entries.
        viewIdValues.put(R.id.list_layout_trl, 2);
        viewIdValues.put(R.id.list_rv, 3);
    }

    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The title runs in the same pass, so its own pending work finishes even though this
        // binding sets no values.
        executeBindingsOn(this.titleInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The include is invalidated too, so a full refresh of this binding also redoes the title.
        this.titleInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This check runs after the lock is released, so the binding never holds its own monitor
        // while calling into the include.
        if (this.titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private final LinearLayout rootLayout;

    public ListRefreshBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings must run before the super call can use its result, so the public constructor
        // builds the slot array and hands it to the private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdValues));
    }

    private ListRefreshBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slots go in by type: refreshLayout is array[2], listView array[3] and the title include
        // array[1]. 1 is the localFieldCount.
        super(bindingComponent, root, 1, (TwinklingRefreshLayout)array[2], (RecyclerView)array[3], (FrameTextBase)array[1]);
        // -1L sets every bit, so the binding counts as dirty from construction. invalidateAll just
        // below replaces it with 2L, which is still nonzero.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
