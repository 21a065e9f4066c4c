/*
 * Exposes five text views and three linear layouts of a bike-summary layout as public final
 * fields. The subclass constructor fills them once, so callers can change text or the layouts
 * directly.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BikeSummaryBinding extends ViewDataBinding {

    public final TextView batteryTv;
    public final TextView bikeNameTv;
    public final TextView daysTv;
    public final TextView distanceTv;
    public final LinearLayout leftLayoutLl;
    public final LinearLayout middleLayoutLl;
    public final LinearLayout rightLayoutLl;
    public final TextView timesTv;


    /**
     * Arguments arrive in alphabetical field order, which differs from their slot order in the
     * layout mapping. The subclass does the reordering, so this list and its casts must change
     * together.
     */
    protected BikeSummaryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView batteryTv
            , TextView bikeNameTv
            , TextView daysTv
            , TextView distanceTv
            , LinearLayout leftLayoutLl
            , LinearLayout middleLayoutLl
            , LinearLayout rightLayoutLl
            , TextView timesTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.batteryTv = batteryTv;
        this.bikeNameTv = bikeNameTv;
        this.daysTv = daysTv;
        this.distanceTv = distanceTv;
        this.leftLayoutLl = leftLayoutLl;
        this.middleLayoutLl = middleLayoutLl;
        this.rightLayoutLl = rightLayoutLl;
        this.timesTv = timesTv;
    }

}
