/*
 * Binds a tabbed screen layout onto the fields of FrameThreeTextBinding. mapBindings() fills a
 * six-slot array: an included grey title layout in slot 1, three tab-switch text views in slots 2
 * to 4 and a content frame in slot 5. The included title binding is treated as a child throughout.
 * It is invalidated along with this binding, executed after this binding clears its flags, and
 * counted by hasPendingBindings().
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class SwitchTabsBindingImpl extends FrameThreeTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts is sized 6, the full slot count, even though only slot 1 holds an
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"layout_common_grey_title"}
                , new int[]{1}
                , new int[]{R.layout.layout_common_grey_title});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 2 to 5, after the include's slot 1.
        sViewsWithIds.put(R.id.switch_to_order_btn_tv, 2);
        sViewsWithIds.put(R.id.switch_to_params_btn_tv, 3);
        sViewsWithIds.put(R.id.switch_to_cost_btn_tv, 4);
        sViewsWithIds.put(R.id.container_fl, 5);
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    public SwitchTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SwitchTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order the superclass expects: the frame from slot 5 first, then the
        // tab text views from slots 4, 2 and 3, then the title binding cast from slot 1.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (FrameTitleBase) bindings[1]
        );
        // The root must be a RelativeLayout for this cast.
        this.mRoot = (RelativeLayout) bindings[0];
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
        // includedBinding is the title binding passed up from slot 1. Executing it here refreshes
        // the title together with the tabs.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The included binding's invalidateAll() runs before requestRebind(), so both are pending
        // at that point.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns as soon as this binding's own flags are non-zero; otherwise defers to the
            // title binding.
            if (this.mDirtyFlags != 0L) return true;
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
