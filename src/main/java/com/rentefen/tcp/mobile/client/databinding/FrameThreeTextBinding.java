package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds three text views, a frame and an included FrameTitleBase binding, each set once here.
 */
public abstract class FrameThreeTextBinding extends ViewDataBinding {
    // fields
    public final FrameLayout frameLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final FrameTitleBase includedBinding;

    protected FrameThreeTextBinding(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            FrameLayout frameLayout,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            FrameTitleBase includedBinding) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.includedBinding = includedBinding;
        // Must follow the assignment because it is passed the stored field; moving it up would
        // pass null.
        setContainedBinding(this.includedBinding);
    }


}
