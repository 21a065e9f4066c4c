/*
 * Builds the cancel form binding from an inflated tree. mapBindings fills ten slots, and the
 * private constructor casts them into the base fields and keeps the scroll container and content
 * layout itself. invalidateAll then schedules the first pass. With no layout variables, a pass
 * only runs pending bindings on the included title.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class CancelFormBinding extends CancelFormBaseBinding {
    
    /**
     * Ten slots: 0 is the ScrollView, 1 the LinearLayout hosting the include, 2 the title binding,
     * and 3 to 9 the id-mapped text views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_grey_title"}, 
            new int[] { 2 }, 
            new int[] { R.layout.layout_common_grey_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_name_tv, 3);
        sViewsWithIds.put(R.id.user_name_tv, 4);
        sViewsWithIds.put(R.id.phone_tv, 5);
        sViewsWithIds.put(R.id.branch_tv, 6);
        sViewsWithIds.put(R.id.address_tv, 7);
        sViewsWithIds.put(R.id.question_tv, 8);
        sViewsWithIds.put(R.id.cancel_btn_tv, 9);
    }

    public CancelFormBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CancelFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in base parameter order: for example, slot 7 (address_tv) is first for
        // addressView and slot 9 (cancel_btn_tv) is fourth for cancelButtonView.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (FrameTitleBase) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate this view, now that the field holds it.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs last because it calls titleBinding.invalidateAll, which needs the field set by the
        // base constructor.
        invalidateAll();
    }
    /**
     * Although declared after the constructor, this is initialized as soon as super returns, so
     * invalidateAll overwrites the all-ones value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout contentLayout;
    private final ScrollView scrollView;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBinding);
    }
    /**
     * Invalidate pending bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }
    /**
     * @return true if rebinding is required.
     */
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
}
