/*
 * Abstract binding base with a left FrameLayout and two TextViews stored as public final fields.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FrameTwoTextBase extends ViewDataBinding {
    // fields
    public final FrameLayout leftButton;
    public final TextView rightButton;
    public final TextView titleText;

    /**
     * TitleBarBinding passes slot 1 (left_btn_v) as leftButton, slot 3 (right_btn_tv) as
     * rightButton and slot 2 (title_tv) as titleText.
     */
    protected FrameTwoTextBase(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            FrameLayout leftButton,
            TextView rightButton,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }


}
