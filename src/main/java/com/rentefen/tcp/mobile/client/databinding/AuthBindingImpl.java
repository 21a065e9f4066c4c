/*
 * Builds an AuthBinding from an inflated view tree and keeps its two included input bindings in
 * step with it. The public constructor collects the views into an eight-slot array. The private
 * one casts each slot into the superclass fields, then invalidateAll() marks everything dirty.
 * invalidateAll(), executeBindings() and hasPendingBindings() each handle this binding's own flags
 * under its lock before forwarding to the two inputs.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class AuthBindingImpl extends AuthBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = new IncludedLayouts(8);
        // Slot 1, the inner LinearLayout, holds two copies of layout_auth_input, which land in
        // slots 2 and 3. Slot 0 is the root, and slots 4 to 7 come from viewIds below, so the
        // count of 8 covers slots 0 to 7.
        includes.setIncludes(1, new String[] {"layout_auth_input", "layout_auth_input"}, new int[] {2, 3}, new int[] {R.layout.layout_auth_input, R.layout.layout_auth_input});
        viewIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array. For example, auth_btn_tv lands in
        // slot 7, which the constructor casts to TextView and stores as authButton.
        viewIds.put(R.id.cancel_btn_fl, 4);
        viewIds.put(R.id.title_tv, 5);
        viewIds.put(R.id.go_man_made_auth_act_btn_tv, 6);
        viewIds.put(R.id.auth_btn_tv, 7);
    }
    private final LinearLayout innerLayout;
    private final LinearLayout rootLayout;

    public AuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private AuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes idCardInputLayout and bindings[2] becomes nameInputLayout; swapping
        // them swaps which included copy each field refers to. localFieldCount is 2, matching the
        // two included inputs.
        super(bindingComponent, root, 2
            , (TextView) bindings[7]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[6]
            , (EditTextBase) bindings[3]
            , (EditTextBase) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and inner layouts have their tags cleared, and setRootTag(root) links this
        // binding to the root view so it can be found again from that view.
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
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
        executeBindingsOn(nameInputLayout);
        executeBindingsOn(idCardInputLayout);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings() return true until the next
                // executeBindings() zeroes the flags.
                mDirtyFlags = 0x4L;
        }
        nameInputLayout.invalidateAll();
        idCardInputLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order that executeBindings() and invalidateAll() visit
        // them, second input first.
        if (nameInputLayout.hasPendingBindings()) {
            return true;
        }
        if (idCardInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
