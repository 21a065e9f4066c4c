/*
 * Abstract binding base that exposes four views of one layout as public final fields: two
 * TextViews, one MsgTimeTextView and one plain View. The protected constructor sets each of them
 * once.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.ui.MsgTimeTextView;

public abstract class MessageItemBinding extends ViewDataBinding {

    public final TextView contentText;

    public final View isReadView;

    public final MsgTimeTextView timeText;

    public final TextView titleText;

    /**
     * Parameters follow alphabetical field order. timeText has to be a MsgTimeTextView, so a
     * subclass whose slot holds another view type fails on its cast at runtime.
     */
    protected MessageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView contentText,
            View isReadView,
            MsgTimeTextView timeText,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.isReadView = isReadView;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
