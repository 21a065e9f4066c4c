package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Fields are assigned once in parameter order; TitleBarBinding passes left_btn_v, right_btn_tv and
 * title_tv, in that order.
 */
public abstract class FrameTwoTextBase extends ViewDataBinding {
    // fields
    public final FrameLayout frameLayout;
    public final TextView leftText;
    public final TextView rightText;

    protected FrameTwoTextBase(android.databinding.DataBindingComponent bindingComponent,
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
