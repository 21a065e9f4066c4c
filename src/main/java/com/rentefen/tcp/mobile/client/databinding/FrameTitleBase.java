package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Assigned once in parameter order; TitleBarFrameBinding passes slot 3 (right_btn_tv) as titleText
 * and slot 2 (title_tv) as rightText.
 */
public abstract class FrameTitleBase extends ViewDataBinding {
    // fields
    public final FrameLayout leftButton;
    public final TextView titleText;
    public final TextView rightText;

    protected FrameTitleBase(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            FrameLayout leftButton,
            TextView titleText,
            TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.titleText = titleText;
        this.rightText = rightText;
    }


}
