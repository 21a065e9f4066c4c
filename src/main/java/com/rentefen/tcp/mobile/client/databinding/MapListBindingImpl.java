/*
 * Maps the map screen's layout into twelve slots, the root RelativeLayout in 0 and eleven
 * id-tagged views in 1 to 11, and casts them into the base fields in parameter order. There are no
 * includes and no local fields, so the dirty state is the single bit 0x1. invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reads only that bit, and executeBindings clears it
 * under the lock and does nothing more.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.amap.api.maps.MapView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.ui.MyRefreshLayout;
import com.rentefen.tcp.mobile.client.ui.drawablebounds.DrawableBoundsTextView;

public class MapListBindingImpl extends MapListBinding {

    /**
     * A null include table, because this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to one slot; for example, map goes to slot 4, which the constructor casts
        // to MapView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_rl, 1);
        sViewsWithIds.put(R.id.left_btn_fl, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.shadow_v, 5);
        sViewsWithIds.put(R.id.item_layout_trl, 6);
        sViewsWithIds.put(R.id.item_rv, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.list_layout_trl, 9);
        sViewsWithIds.put(R.id.list_rv, 10);
        sViewsWithIds.put(R.id.empty_view2, 11);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mRoot;

    public MapListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, indices 0 to 11; the count must exceed the highest id slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MapListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Arguments follow parameter order: emptyView is slot 8 and emptyView2
        // is slot 11, so a wrong index fails the cast or wires the wrong view.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (View) bindings[11]
            , (MyRefreshLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (FrameLayout) bindings[2]
            , (TwinklingRefreshLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (MapView) bindings[4]
            , (View) bindings[5]
            , (RelativeLayout) bindings[1]
            , (DrawableBoundsTextView) bindings[3]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the tag that data binding used to find this view while mapping.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is 1 shifted left by the local field count of 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the entire pass; no view has a bound value to update.
            mDirtyFlags = 0;
        }
    }
}
