package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

/**
 * Fed to TitleSubtitleBase as titleText from slot 2 (question_tv), arrowV from slot 1
 * (arrow_v), subtitleText from slot 3 (answer_tv).
 */
public class QuestionAnswerBinding extends TitleSubtitleBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_v, 1);
        sViewsWithIds.put(R.id.question_tv, 2);
        sViewsWithIds.put(R.id.answer_tv, 3);
    }
    // dirty flags, -1 until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public QuestionAnswerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Count 4: root at slot 0 plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionAnswerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0] ;
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True before the first executeBindings() pass because the field starts at -1.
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
            // Read and cleared under one lock, so a concurrent invalidateAll() is either in this
            // snapshot or leaves hasPendingBindings() true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
