/*
 * Binds an order menu screen whose root LinearLayout holds a title include, three button texts for
 * order detail, relet record and repair record, and a FrameLayout container. mapBindings fills a
 * six-slot array, and the private constructor passes the slots to OrderMenuBindingBase. The
 * dirty-flag methods forward to the title include, the only child binding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;

public class OrderMenuBinding extends OrderMenuBindingBase  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are six slots: 0 is the root LinearLayout, 1 its title include, and 2 to 5 the
        // id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_common_while_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_while_title});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.order_detail_btn_tv, 2);
        VIEWS_WITH_IDS.put(R.id.relet_record_btn_tv, 3);
        VIEWS_WITH_IDS.put(R.id.repair_record_btn_tv, 4);
        VIEWS_WITH_IDS.put(R.id.container_fl, 5);
    }

    public OrderMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private OrderMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, container_fl, goes first as containerFl, then slots 2, 3 and 4 as the three
        // button texts, and slot 1 as the title.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.rentefen.tcp.mobile.client.databinding.FrameTextBase) bindings[1]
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
                // Any nonzero mask marks pending work until executeBindings zeroes it.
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
}
