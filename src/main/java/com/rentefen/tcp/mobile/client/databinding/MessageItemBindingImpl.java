/*
 * Concrete binding that resolves the root and four views of an inflated layout and hands them to
 * MessageItemBinding. mapBindings fills a 5-slot array from the id-to-slot table, and the private
 * constructor casts each slot into its base field. The flag methods only mark and clear a pending
 * rebind, because no variables are bound.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rentefen.tcp.mobile.client.R;

public class MessageItemBindingImpl extends MessageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table for mapBindings. For example, R.id.time_tv is slot 1, which the private
     * constructor casts to MsgTimeTextView for timeText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time_tv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.is_read_v, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 1L, and any
     * nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;
    /**
     * The 5 is the root slot plus the four mapped ids.
     */
    public MessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor's alphabetical parameters: 3, 4, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.rentefen.tcp.mobile.client.ui.MsgTimeTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root view, cast to LinearLayout and then stripped of its tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, before the rebind request that follows.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock, after which hasPendingBindings() returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the lock, then calls requestRebind().
                mDirtyFlags = 1L;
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
}
