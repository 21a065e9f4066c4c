/*
 * Binds the change-password screen: a root LinearLayout with a grey title include, old, new and
 * confirm password fields, and a submit text. mapBindings fills a six-slot array, the private
 * constructor passes it to PasswordFormBindingBase, and the dirty-flag methods forward work to the
 * title include.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;

public class PasswordChangeBinding extends PasswordFormBindingBase  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are six slots: 0 is the root LinearLayout, 1 the title include inside it, and 2 to
        // 5 the id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_common_grey_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_grey_title});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.old_password_et, 2);
        VIEWS_WITH_IDS.put(R.id.new_password_et, 3);
        VIEWS_WITH_IDS.put(R.id.confirm_password_et, 4);
        VIEWS_WITH_IDS.put(R.id.submit_btn_tv, 5);
    }

    public PasswordChangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private PasswordChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4 become oldPasswordEt, newPasswordEt and confirmPasswordEt in that
        // order. All three are EditTexts, so reordering the casts compiles but mixes up the
        // fields.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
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
        // Snapshotting and zeroing under the lock lets hasPendingBindings report false for this
        // level once the pass has started.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
}
