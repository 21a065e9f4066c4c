/*
 * Concrete binding over a LinearLayout root with five id-mapped children, a RelativeLayout title
 * area and four TextViews, all passed to TitleRowBase. Construction maps six slots, clears the
 * root's plain tag, records this binding on the root and marks it dirty. After that,
 * invalidateAll(), executeBindings() and hasPendingBindings() share one dirty flag under this
 * object's lock.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class ScheduleTitleBinding extends TitleRowBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout_rl, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.day_tv, 3);
        sViewsWithIds.put(R.id.start_time_tv, 4);
        sViewsWithIds.put(R.id.end_time_tv, 5);
    }
    // dirty flags, -1 until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ScheduleTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScheduleTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow TitleRowBase's parameter order, not slot order: slot 3 (day_tv) is
        // dayText, 5 (end_time_tv) is endTimeText, 4 (start_time_tv) is startTimeText, 1
        // (title_layout_rl) is titleLayout and 2 (title_tv) is titleText.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0] ;
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true both for the initial -1 and for the 0x1 that invalidateAll() sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Locked read-and-clear; a concurrent invalidateAll() is either taken in this snapshot
            // or leaves hasPendingBindings() true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
