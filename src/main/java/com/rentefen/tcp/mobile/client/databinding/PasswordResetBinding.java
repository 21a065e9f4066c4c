/*
 * Binds the reset-password screen: a root LinearLayout with a grey title include, new and confirm
 * password fields, and a submit text. It reuses AccountFormBindingBase, fills a five-slot array
 * through mapBindings, and forwards invalidation and binding to the title include.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;

public class PasswordResetBinding extends AccountFormBindingBase  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are five slots: 0 is the root LinearLayout, 1 the title include, and 2 to 4 the
        // id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_common_grey_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_grey_title});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.new_password_et, 2);
        VIEWS_WITH_IDS.put(R.id.confirm_password_et, 3);
        VIEWS_WITH_IDS.put(R.id.submit_btn_tv, 4);
    }

    public PasswordResetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private PasswordResetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the view with id new_password_et, and it is stored in the base class field
        // passwordEt, so code reading passwordEt gets that field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.rentefen.tcp.mobile.client.databinding.FrameTitleBase) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either this binding's mask is nonzero or the title include has
        // its own pending bindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
}
