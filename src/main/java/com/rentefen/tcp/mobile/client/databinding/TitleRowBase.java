/*
 * Abstract binding base for a row with a RelativeLayout title area and four TextViews, all kept as
 * public final fields assigned once in the constructor.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class TitleRowBase extends ViewDataBinding {
    // fields
    public final TextView dayText;
    public final TextView endTimeText;
    public final TextView startTimeText;
    public final RelativeLayout titleLayout;
    public final TextView titleText;

    /**
     * ScheduleTitleBinding passes these in parameter order, which is not slot order: slots 3, 5,
     * 4, 1 and then 2.
     */
    protected TitleRowBase(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            TextView dayText,
            TextView endTimeText,
            TextView startTimeText,
            RelativeLayout titleLayout,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.dayText = dayText;
        this.endTimeText = endTimeText;
        this.startTimeText = startTimeText;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }


}
