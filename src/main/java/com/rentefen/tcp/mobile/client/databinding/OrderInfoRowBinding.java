/*
 * Holds the order info row's three text views as public fields. The concrete binding resolves each
 * one from its mapped view array and hands it in. This constructor stores them after passing
 * bindingComponent, root and localFieldCount to ViewDataBinding, which must be called first.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Base for the order info row: empty, left and right texts, fixed at construction.
 */
public abstract class OrderInfoRowBinding extends ViewDataBinding {

    public final TextView emptyTextTv;
    public final TextView leftTextTv;
    public final TextView rightTextTv;


    /**
     * Views come in field order, and the implementation maps each from its slot.
     */
    protected OrderInfoRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView emptyTextTv
            , TextView leftTextTv
            , TextView rightTextTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyTextTv = emptyTextTv;
        this.leftTextTv = leftTextTv;
        this.rightTextTv = rightTextTv;
    }

}
