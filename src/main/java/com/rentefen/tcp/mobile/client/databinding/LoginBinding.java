/*
 * Binds the login layout, spread over two LinearLayouts: the first holds the title include, and
 * the second holds two instances of the same account-input include. The logo, login and
 * forgot-password views are found by id. mapBindings fills an eight-slot array from the static
 * tables, the private constructor passes the slots to LoginBindingBase, and invalidateAll,
 * hasPendingBindings and executeBindings forward their work to the three includes.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;

public class LoginBinding extends LoginBindingBase  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are eight slots: 0 and 1 are the LinearLayouts whose included children are listed
        // by setIncludes(0, ...) and setIncludes(1, ...), 2 to 4 are includes, and 5 to 7 are
        // id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_common_grey_title"},
            new int[] {2},
            new int[] {R.layout.layout_common_grey_title});
        INCLUDES.setIncludes(1, 
            new String[] {"layout_account_input", "layout_account_input"},
            new int[] {3, 4},
            new int[] {R.layout.layout_account_input,
                R.layout.layout_account_input});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.logo_v, 5);
        VIEWS_WITH_IDS.put(R.id.login_btn_tv, 6);
        VIEWS_WITH_IDS.put(R.id.forget_password_btn_tv, 7);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the second account-input include, becomes passwordInput, and slot 3, the first,
        // becomes phoneInput. Swapping these casts would still compile because both are
        // EditRowBase.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.rentefen.tcp.mobile.client.databinding.EditRowBase) bindings[4]
            , (com.rentefen.tcp.mobile.client.databinding.EditRowBase) bindings[3]
            , (com.rentefen.tcp.mobile.client.databinding.FrameTitleBase) bindings[2]
            );
        this.leftLayout = (android.widget.LinearLayout) bindings[0];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[1];
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private android.widget.LinearLayout leftLayout;
    private android.widget.LinearLayout rightLayout;
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 8L;
        }
        titleInclude.invalidateAll();
        phoneInput.invalidateAll();
        passwordInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then the title, phone and password includes
        // in that order, stopping at the first that has pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing the flags in one synchronized block means a concurrent
            // invalidateAll lands either before the snapshot or after the reset.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
        executeBindingsOn(phoneInput);
        executeBindingsOn(passwordInput);
    }
}
