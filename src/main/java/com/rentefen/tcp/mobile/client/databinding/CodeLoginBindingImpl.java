/*
 * Concrete login binding with no expressions of its own. mapBindings scans the inflated tree once
 * into an 11-slot array, and the private constructor hands those slots to CodeLoginBinding. From
 * then on it only keeps the three included bindings in step: invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's flags under a lock and then pass on to the title and
 * both inputs.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class CodeLoginBindingImpl extends CodeLoginBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // Eleven slots, 0 to 10. The title (3) is inside the root (0), the phone input (4) inside
        // verificationLayout (1), and the code input (5) inside loginLayout (2).
        includes = new IncludedLayouts(11);
        // Each setIncludes call fills only its own slot index, so the order of these calls does
        // not matter.
        includes.setIncludes(2, new String[] {"layout_account_input"}, new int[] {5}, new int[] {R.layout.layout_account_input});
        includes.setIncludes(1, new String[] {"layout_account_input"}, new int[] {4}, new int[] {R.layout.layout_account_input});
        includes.setIncludes(0, new String[] {"layout_common_grey_title"}, new int[] {3}, new int[] {R.layout.layout_common_grey_title});
        viewIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 6 to 10; logo_v is slot 6 and becomes
        // logoView.
        viewIds.put(R.id.logo_v, 6);
        viewIds.put(R.id.get_verification_code_btn_tv, 7);
        viewIds.put(R.id.login_btn_tv, 8);
        viewIds.put(R.id.protocol_checkbox_v, 9);
        viewIds.put(R.id.protocol_click_text_tv, 10);
    }
    private final LinearLayout rootLayout;
    private final LinearLayout verificationLayout;
    private final RelativeLayout loginLayout;

    public CodeLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs first because the super call needs the filled array for its arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private CodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 equals the number of included bindings. The flag set in invalidateAll()
        // is 1L shifted by this count.
        super(bindingComponent, root, 3
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[6]
            , (EditRowBase) bindings[4]
            , (View) bindings[9]
            , (TextView) bindings[10]
            , (FrameTitleBase) bindings[3]
            , (EditRowBase) bindings[5]
            );
        // The three containers are kept only as private fields, and each has its tag cleared after
        // mapping.
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings used the tag to find this view; after mapping it is cleared.
        this.rootLayout.setTag(null);
        this.verificationLayout = (LinearLayout) bindings[1];
        this.verificationLayout.setTag(null);
        this.loginLayout = (RelativeLayout) bindings[2];
        this.loginLayout.setTag(null);
        // Tags the root with this binding so the binding can be found from its root view.
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer, which runs after the super call; this
        // replaces it with 0x8L and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a flag set during a bind stays
            // for the next pass; dirtyFlags itself is unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are visited as title, phone, code, the same order used in invalidateAll()
        // and hasPendingBindings().
        executeBindingsOn(titleLayout);
        executeBindingsOn(phoneInputLayout);
        executeBindingsOn(codeInputLayout);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is 1L shifted by the localFieldCount of 3.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        phoneInputLayout.invalidateAll();
        codeInputLayout.invalidateAll();

        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This binding's own flags are checked first, then any child with pending work
                // makes the whole binding pending.
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneInputLayout.hasPendingBindings()) {
            return true;
        }
        if (codeInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
