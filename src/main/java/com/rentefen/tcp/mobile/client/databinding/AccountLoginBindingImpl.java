/*
 * Builds the login binding from an inflated view tree. The static tables tell mapBindings which
 * slot each id-tagged view and each included layout fills, and the private constructor casts those
 * slots into the base fields. Rebinding is driven by a long of dirty flags guarded by this
 * object's lock: invalidateAll sets it and cascades to the three included bindings, and
 * executeBindings clears it and runs their pending bindings in turn. The layout binds no
 * expressions of its own, so all binding work happens in the children.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class AccountLoginBindingImpl extends AccountLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots, indices 0 to 7, matching the count passed to mapBindings; any new slot
        // index must stay below this number.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The container in slot 2 holds an account-input include whose binding lands in slot 5 and
        // becomes codeInput. The container in slot 1 holds the one in slot 4 (phoneInput), and the
        // root in slot 0 holds the title in slot 3.
        sIncludes.setIncludes(2, 
            new String[]{"layout_account_input"},
            new int[]{5},
            new int[]{R.layout.layout_account_input});
        sIncludes.setIncludes(1, 
            new String[]{"layout_account_input"},
            new int[]{4},
            new int[]{R.layout.layout_account_input});
        sIncludes.setIncludes(0, 
            new String[]{"layout_common_grey_title"},
            new int[]{3},
            new int[]{R.layout.layout_common_grey_title});
        // Views found by resource id go into slots 6 and 7, which become the two button TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.get_verification_code_btn_tv, 6);
        sViewsWithIds.put(R.id.validate_btn_tv, 7);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mRoot;
    private final LinearLayout mSecondRoot;
    private final RelativeLayout mThirdRoot;

    public AccountLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count. With three fields the invalidate-all bit is 0x8 (1 shifted
        // left by 3), just above the bits 0x1 to 0x4.
        super(bindingComponent, root, 3
            , (TextView) bindings[6]
            , (EditRowBase) bindings[4]
            , (FrameTitleBase) bindings[3]
            , (TextView) bindings[7]
            , (EditRowBase) bindings[5]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag that data binding used to find this view while mapping.
        this.mRoot.setTag(null);
        this.mSecondRoot = (LinearLayout) bindings[1];
        this.mSecondRoot.setTag(null);
        this.mThirdRoot = (RelativeLayout) bindings[2];
        this.mThirdRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; any non-zero value makes hasPendingBindings
                // report work.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full rebind of this layout also refreshes the title
        // and both input rows.
        commonTitle.invalidateAll();
        phoneInput.invalidateAll();
        codeInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each included binding; if any one is pending, the
        // whole layout counts as pending.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (codeInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so an invalidateAll that arrives after this point
            // sets fresh flags and schedules another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Included bindings run in order: title, phone, code. They are contained, so they do not
        // run on their own schedule.
        executeBindingsOn(commonTitle);
        executeBindingsOn(phoneInput);
        executeBindingsOn(codeInput);
    }
}
