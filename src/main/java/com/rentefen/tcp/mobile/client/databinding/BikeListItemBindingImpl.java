/*
 * Concrete binding that resolves the views of an inflated layout and hands them to
 * BikeListItemBinding. The public constructor has ViewDataBinding.mapBindings walk the root and
 * fill a 13-slot array: slot 0 holds the root, and slots 1 to 12 hold the views whose ids are
 * listed in sViewsWithIds. The private constructor casts each slot into the matching base field.
 * No variables are bound, so the flag methods only track whether a rebind is pending:
 * invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reports it.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rentefen.tcp.mobile.client.R;

public class BikeListItemBindingImpl extends BikeListItemBinding {

    /**
     * Null, so mapBindings resolves no included binding layouts for this one.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; for example, R.id.arrow_v goes to slot
     * 7, which the private constructor passes as arrowView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.left_layout, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.content_tv, 4);
        sViewsWithIds.put(R.id.right_layout, 5);
        sViewsWithIds.put(R.id.distance_tv, 6);
        sViewsWithIds.put(R.id.arrow_v, 7);
        sViewsWithIds.put(R.id.middle_divider, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.bike_num_tv, 10);
        sViewsWithIds.put(R.id.lease_bike_num_tv, 11);
        sViewsWithIds.put(R.id.time_tv, 12);
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to 1L.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;
    /**
     * The 13 is the array size: one root slot plus the 12 ids mapped above. It must stay one above
     * the highest slot index, or mapBindings would write past the end of the array.
     */
    public BikeListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BikeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base constructor's alphabetical parameters, for
        // example 7, 10, 9, 4. A wrong slot number throws ClassCastException only when the view
        // types differ; otherwise it quietly binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 is the root view itself, cast to LinearLayout; the cast fails at runtime if the
        // layout's outer view is any other type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has finished with it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Runs last, after every field is set, because it requests a rebind of this binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the same lock that invalidateAll and hasPendingBindings
        // use. An invalidate that comes in after this stays pending. With no bound variables,
        // clearing the flags is the only effect.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
