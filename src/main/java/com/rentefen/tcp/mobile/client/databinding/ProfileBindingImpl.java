/*
 * Builds a ProfileBinding from a view tree whose root contains one included grey title layout, and
 * keeps that title's binding in step. The public constructor maps the views into an eight-slot
 * array, the private one casts the slots into the superclass, and invalidateAll() then marks
 * everything dirty. executeBindings() clears this binding's flags under its lock and runs the
 * title's pending bindings.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class ProfileBindingImpl extends ProfileBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = new IncludedLayouts(8);
        includes.setIncludes(0, new String[] {"layout_common_grey_title"}, new int[] {1}, new int[] {R.layout.layout_common_grey_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.avatar_iv, 2);
        viewIds.put(R.id.arrow_v, 3);
        viewIds.put(R.id.name_tv, 4);
        viewIds.put(R.id.id_card_no_tv, 5);
        viewIds.put(R.id.phone_tv, 6);
        viewIds.put(R.id.set_password_btn_tv, 7);
    }
    private final LinearLayout rootLayout;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order. Slot 3, arrow_v, goes first as a
        // plain View, while slots 5 and 4 trade places so that id_card_no_tv becomes idCardView
        // and name_tv becomes nameView.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (FrameTitleBase) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last because it calls titleLayout, which the super constructor has
        // just set. It also replaces the all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
        // The child is reset before requestRebind(), and hasPendingBindings() below reports pending
        // work if either this binding or the title has some.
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
