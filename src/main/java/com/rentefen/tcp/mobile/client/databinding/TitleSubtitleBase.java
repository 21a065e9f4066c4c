/*
 * Abstract binding base with two TextViews and a plain View between them, stored as public final
 * fields once the ViewDataBinding constructor returns.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TitleSubtitleBase extends ViewDataBinding {
    // fields
    public final TextView titleText;
    public final View arrowV;
    public final TextView subtitleText;

    /**
     * There are no null checks; the views are stored exactly as passed.
     */
    protected TitleSubtitleBase(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            TextView titleText,
            View arrowV,
            TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.arrowV = arrowV;
        this.subtitleText = subtitleText;
    }


}
