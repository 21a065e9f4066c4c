/*
 * Concrete binding over a LinearLayout root with a label and an edit field mapped by id, handed to
 * EditTextBase as labelText and inputEdit. The public constructor has mapBindings() fill a
 * three-slot array. The private constructor pulls the root from slot 0, clears its plain tag,
 * records this binding on it and marks everything dirty. invalidateAll() sets the flag and
 * requests a rebind, and executeBindings() clears it.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class LeftTextEditBinding extends EditTextBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_text_tv, 1);
        sViewsWithIds.put(R.id.edit_text_et, 2);
    }
    // dirty flags, -1 until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public LeftTextEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeftTextEditBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[1]);
        // The root must be a LinearLayout; any other root type throws ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0] ;
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so this holds before the constructor's invalidateAll() too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind() below runs after the lock is released, and the flag alone carries
            // the dirty state to hasPendingBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and zeroed under the same lock, so a concurrent invalidateAll() is either in
            // this snapshot or leaves hasPendingBindings() true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
