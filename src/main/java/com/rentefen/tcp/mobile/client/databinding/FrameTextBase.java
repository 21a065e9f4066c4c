package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Assigned once in parameter order; TitleBarFrameRightBinding passes slot 3 (right_btn_tv) as
 * leftText and slot 2 (title_tv) as rightText.
 */
public abstract class FrameTextBase extends ViewDataBinding {
    // fields
    public final FrameLayout frameLayout;
    public final TextView leftText;
    public final TextView rightText;

    protected FrameTextBase(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            FrameLayout frameLayout,
            TextView leftText,
            TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }


}
