/*
 * Binds the photo authentication screen: a ScrollView with two LinearLayouts, the first holding a
 * grey title include and the second two instances of the same auth-input include. Two image
 * buttons, a question field, a question count text and an auth button are found by id. mapBindings
 * fills an eleven-slot array, the private constructor hands the slots to PhotoAuthBindingBase, and
 * the dirty-flag methods forward to the three includes.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;

public class PhotoAuthBinding extends PhotoAuthBindingBase  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are eleven slots: 0 is the ScrollView, 1 and 2 are the LinearLayouts owning the
        // includes at 3 and at 4 and 5, and 6 to 10 are the id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, 
            new String[] {"layout_common_grey_title"},
            new int[] {3},
            new int[] {R.layout.layout_common_grey_title});
        INCLUDES.setIncludes(2, 
            new String[] {"layout_auth_input", "layout_auth_input"},
            new int[] {4, 5},
            new int[] {R.layout.layout_auth_input,
                R.layout.layout_auth_input});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.half_body_photo_btn_iv, 6);
        VIEWS_WITH_IDS.put(R.id.id_card_back_photo_btn_iv, 7);
        VIEWS_WITH_IDS.put(R.id.question_et, 8);
        VIEWS_WITH_IDS.put(R.id.question_num_tv, 9);
        VIEWS_WITH_IDS.put(R.id.auth_btn_tv, 10);
    }

    public PhotoAuthBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private PhotoAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow PhotoAuthBindingBase's parameter order. Slot 10 (auth_btn_tv) becomes
        // submitTv, slot 6 (half_body_photo_btn_iv) photoFrontIv, slot 7 photoBackIv, slot 5
        // idCardInclude and slot 4 nameInclude. So the first auth-input include is stored as
        // nameInclude and the second as idCardInclude.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.rentefen.tcp.mobile.client.databinding.EditTextBase) bindings[5]
            , (com.rentefen.tcp.mobile.client.databinding.EditTextBase) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.rentefen.tcp.mobile.client.databinding.FrameTitleBase) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.leftLayout = (android.widget.LinearLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[2];
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private android.widget.ScrollView scrollView;
    private android.widget.LinearLayout leftLayout;
    private android.widget.LinearLayout rightLayout;
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask marks pending work, and the three includes are invalidated too
                // so each rebinds on the next pass.
                dirtyFlags = 8L;
        }
        titleInclude.invalidateAll();
        nameInclude.invalidateAll();
        idCardInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then the title, nameInclude and idCardInclude bindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (nameInclude.hasPendingBindings()) {
            return true;
        }
        if (idCardInclude.hasPendingBindings()) {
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
        executeBindingsOn(nameInclude);
        executeBindingsOn(idCardInclude);
    }
}
