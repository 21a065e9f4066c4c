/*
 * Holds the arrow view and the left and right text views of a selection-input row. The subclass
 * passes them in once from its mapped views.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class SelectInputBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so any element the layout uses for the arrow fits the cast.
     */
    public final View arrowV;
    public final TextView leftTextTv;
    public final TextView rightTextTv;


    protected SelectInputBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View arrowV
            , TextView leftTextTv
            , TextView rightTextTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowV = arrowV;
        this.leftTextTv = leftTextTv;
        this.rightTextTv = rightTextTv;
    }

}
