/*
 * Builds a MainBaseBinding from a view tree with one included grey title layout and keeps that
 * title's binding in step with this one. The public constructor maps the views into a nine-slot
 * array, and the private one passes the cast slots to the superclass constructor. invalidateAll()
 * marks this binding and the title dirty and requests a rebind. executeBindings() clears the flags
 * and runs the title's pending bindings, and hasPendingBindings() checks this binding's flags
 * before the title's.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class EvaluateBindingImpl extends MainBaseBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = new IncludedLayouts(9);
        // The include sits in the root, slot 0, and its binding fills slot 1. The seven ids below
        // fill slots 2 to 8, so the count of 9 here and in the constructor has to cover the
        // highest slot, 8.
        includes.setIncludes(0, new String[] {"layout_common_grey_title"}, new int[] {1}, new int[] {R.layout.layout_common_grey_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.avatar_iv, 2);
        viewIds.put(R.id.text_tv, 3);
        viewIds.put(R.id.star_rv, 4);
        viewIds.put(R.id.good_layout_ll, 5);
        viewIds.put(R.id.good_btn_rl, 6);
        viewIds.put(R.id.not_good_btn_rl, 7);
        viewIds.put(R.id.submit_btn_tv, 8);
    }
    private final LinearLayout rootLayout;

    public EvaluateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private EvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow MainBaseBinding's parameter order, not slot order. For example,
        // slot 6, good_btn_rl, goes second as a RelativeLayout, and the title binding from slot 1
        // goes last.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (FrameTitleBase) bindings[1]
            );
        // The mDirtyFlags initializer runs once super(...) returns, so the flags hold all ones
        // until invalidateAll() below overwrites them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
