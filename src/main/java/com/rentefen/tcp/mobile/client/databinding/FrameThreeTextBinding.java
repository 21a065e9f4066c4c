/*
 * Abstract binding base with a FrameLayout container, three TextViews and an included
 * FrameTitleBase binding, all public final and set once in the constructor.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FrameThreeTextBinding extends ViewDataBinding {
    // fields
    public final FrameLayout containerFl;
    public final TextView switchToCostBtnTv;
    public final TextView switchToOrderBtnTv;
    public final TextView switchToParamsBtnTv;
    public final FrameTitleBase includedBinding;

    protected FrameThreeTextBinding(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            FrameLayout containerFl,
            TextView switchToCostBtnTv,
            TextView switchToOrderBtnTv,
            TextView switchToParamsBtnTv,
            FrameTitleBase includedBinding) {
        super(bindingComponent, root, localFieldCount);
        this.containerFl = containerFl;
        this.switchToCostBtnTv = switchToCostBtnTv;
        this.switchToOrderBtnTv = switchToOrderBtnTv;
        this.switchToParamsBtnTv = switchToParamsBtnTv;
        this.includedBinding = includedBinding;
        // Registers this binding as the included binding's container, so rebind requests raised by
        // the included title binding are routed through this one. It must follow the field
        // assignment, because it passes this.includedBinding.
        setContainedBinding(this.includedBinding);
    }


}
