/*
 * Binds a search layout in three steps. mapBindings() collects the root and five id-tagged views,
 * the constructor casts each array slot to its field type, and invalidateAll() requests a first
 * rebind. No data expressions are bound, so executeBindings() only resets the dirty flags.
 * hasPendingBindings() reports whether that has happened since the last invalidation.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class SearchBindingImpl extends SearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 5 to index the mapped array. The view types differ per slot, so
        // each cast in the constructor must match its view's actual class.
        sViewsWithIds.put(R.id.go_back_btn_fl, 1);
        sViewsWithIds.put(R.id.input_et, 2);
        sViewsWithIds.put(R.id.delete_btn_v, 3);
        sViewsWithIds.put(R.id.search_btn_tv, 4);
        sViewsWithIds.put(R.id.list_rv, 5);
    }
    /**
     * All bits are set until the constructor's invalidateAll() call replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mRoot;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and one for each id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, deleteBtnV is the first argument but comes from slot 3 (R.id.delete_btn_v),
        // and listRv is slot 5 cast to RecyclerView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[1]
                , (EditText) bindings[2]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // The root must be a LinearLayout for this cast. Its tag is then cleared, and
        // setRootTag(root) attaches the binding in its place.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long _dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the lock so a concurrent invalidateAll() is not lost.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() has run.
            return this.mDirtyFlags != 0L;
        }
    }
}
