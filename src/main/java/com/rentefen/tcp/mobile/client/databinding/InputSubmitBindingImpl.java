/*
 * Builds an InputSubmitBinding from a view tree whose root holds one included grey title layout.
 * The public constructor maps the views into a four-slot array: slot 0 is the root RelativeLayout,
 * slot 1 the title binding, slot 2 input_et and slot 3 submit_btn_tv. The private constructor
 * casts those slots into the superclass. invalidateAll() then marks this binding and the title
 * dirty and requests a rebind, and each later executeBindings() forwards to the title.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class InputSubmitBindingImpl extends InputSubmitBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"layout_common_grey_title"}, new int[] {1}, new int[] {R.layout.layout_common_grey_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.input_et, 2);
        viewIds.put(R.id.submit_btn_tv, 3);
    }
    private final RelativeLayout rootLayout;

    public InputSubmitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private InputSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (FrameTitleBase) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag and calling setRootTag(root) links the root view to this
        // binding. invalidateAll() has to come last, once every field is set, because it calls
        // into titleLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so an invalidateAll() that runs
        // afterwards leaves them non-zero for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
