/*
 * Abstract binding base storing three TextViews as public final fields, assigned once in the
 * constructor. IncludeThreeTextBase uses this type for its included binding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Assigned once; ThreeTextBinding passes left_text_tv as leftText, right_text_tv as rightText and
 * empty_text_tv as emptyText.
 */
public abstract class ThreeTextBase extends ViewDataBinding {
    // fields
    public final TextView leftText;
    public final TextView rightText;
    public final TextView emptyText;

    protected ThreeTextBase(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            TextView leftText,
            TextView rightText,
            TextView emptyText) {
        // There are no null checks; whatever views the subclass passes are stored as they are,
        // after ViewDataBinding is set up.
        super(bindingComponent, root, localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
        this.emptyText = emptyText;
    }


}
