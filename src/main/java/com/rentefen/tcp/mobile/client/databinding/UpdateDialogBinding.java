/*
 * Fills BaseUpdateDialogBinding from a six-slot array: the root LinearLayout in slot 0 and five
 * ids in slots 1 to 5. There are no includes and no bound expressions. The dirty-flag long only
 * records whether a pass was requested: invalidateAll sets it and executeBindings clears it.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;

public class UpdateDialogBinding extends BaseUpdateDialogBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdValues;

    static {
        includedLayouts = null;
        viewIdValues = new SparseIntArray();
        // The id order sets the slot numbers the private constructor reads: version text 1,
        // description label 2, description 3, update button 4, close view 5.
        viewIdValues.put(R.id.new_version_tv, 1);
        viewIdValues.put(R.id.new_version_desc_label_tv, 2);
        viewIdValues.put(R.id.new_version_desc_tv, 3);
        viewIdValues.put(R.id.update_btn_tv, 4);
        viewIdValues.put(R.id.close_btn_v, 5);
    }

    /**
     * The initializer runs after super and before the constructor body, so the value is -1L until
     * invalidateAll sets 1L.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    private final LinearLayout rootLayout;

    public UpdateDialogBinding(final DataBindingComponent bindingComponent, final View view) {
        // 6 spans the root and the five id slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewIdValues));
    }

    private UpdateDialogBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Arguments follow the base parameter order: closeButton takes array[5], versionText
        // array[1] and updateButton array[4].
        super(bindingComponent, view, 0, (View) array[5], (TextView) array[2], (TextView) array[3], (TextView) array[1], (TextView) array[4]);
        (this.rootLayout = (LinearLayout) array[0]).setTag((Object) null);
        this.setRootTag(view);
        // Called last, so the first pass is requested only once every field and the root tag are
        // in place.
        this.invalidateAll();
    }
}
