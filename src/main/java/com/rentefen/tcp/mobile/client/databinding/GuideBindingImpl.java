/*
 * Maps the guide layout into five slots with no includes: the root RelativeLayout goes in slot 0
 * and four id-tagged views in slots 1 to 4, which are cast into the base fields. With zero local
 * fields the only dirty bit is 0x1. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it; that is all a pass does, since nothing is bound and there are no
 * children.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.ui.GuideSkipTextView;

public class GuideBindingImpl extends GuideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets null for the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_vp, 1);
        sViewsWithIds.put(R.id.skip_btn_tv, 2);
        sViewsWithIds.put(R.id.index_point_layout, 3);
        sViewsWithIds.put(R.id.go_next_btn_tv, 4);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mRoot;

    public GuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4; the highest id slot is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable is tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ViewPager) bindings[1]
            , (LinearLayout) bindings[3]
            , (GuideSkipTextView) bindings[2]
            );
        this.mRoot = (RelativeLayout) bindings[0];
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
            // Only this binding's own flags decide the answer, because there are no children to
            // ask.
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
            // Clearing the flags under the lock is the entire pass.
            mDirtyFlags = 0;
        }
    }
}
