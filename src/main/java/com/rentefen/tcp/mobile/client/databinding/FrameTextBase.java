/*
 * Abstract binding base holding a title bar's left FrameLayout and two TextViews as public final
 * fields, set once by the constructor after ViewDataBinding is initialized.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Assigned once in parameter order; TitleBarFrameRightBinding passes slot 3 (right_btn_tv) as
 * rightButton and slot 2 (title_tv) as titleText.
 */
public abstract class FrameTextBase extends ViewDataBinding {
    // fields
    public final FrameLayout leftButton;
    public final TextView rightButton;
    public final TextView titleText;

    protected FrameTextBase(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            FrameLayout leftButton,
            TextView rightButton,
            TextView titleText) {
        // The superclass constructor runs first, so these fields are still null while super()
        // runs.
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }


}
