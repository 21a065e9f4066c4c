/*
 * Holds the five views of an update dialog layout as public final fields, filled once by a
 * subclass constructor; it binds no data itself.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class BaseUpdateDialogBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so any view kind can fill the close slot, and callers get only View
     * methods on it.
     */
    public final View closeButton;
    public final TextView descLabelText;
    public final TextView descText;
    public final TextView versionText;
    public final TextView updateButton;

    /**
     * The subclass supplies the views by slot, not in parameter order.
     */
    protected BaseUpdateDialogBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final View closeButton, final TextView descLabelText, final TextView descText, final TextView versionText, final TextView updateButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.descLabelText = descLabelText;
        this.descText = descText;
        this.versionText = versionText;
        this.updateButton = updateButton;
    }
}
