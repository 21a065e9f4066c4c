/*
 * Concrete binding over a LinearLayout root with three id-mapped children: left_text_tv in slot 1,
 * edit_text_et in slot 2 and eye_btn_v in slot 3. They are passed to EditRowBase as labelText,
 * inputEdit and eyeView. Construction records this binding on the root and marks it dirty, and the
 * three overridden methods share one dirty flag under this object's lock.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class PasswordEditBinding extends EditRowBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_text_tv, 1);
        sViewsWithIds.put(R.id.edit_text_et, 2);
        sViewsWithIds.put(R.id.eye_btn_v, 3);
    }
    // dirty flags, -1 until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public PasswordEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root at 0 plus the three ids. No layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PasswordEditBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0] ;
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero covers both the initial -1 and the 0x1 set by invalidateAll(). Only
            // executeBindings() brings the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind() is called after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset are one locked step, so an invalidateAll() from another thread
            // either lands here or leaves hasPendingBindings() true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
