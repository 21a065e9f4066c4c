/*
 * Abstract data-binding base that exposes twelve views of one inflated layout as public final
 * fields, so callers reach them without findViewById. A generated subclass looks the views up and
 * passes them to the protected constructor, which sets each field exactly once. Nothing here reads
 * or changes them afterwards.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BikeListItemBinding extends ViewDataBinding {

    public final ImageView arrowView;

    public final TextView bikeNumText;

    public final LinearLayout bottomLayout;

    public final TextView contentText;

    public final TextView distanceText;

    public final TextView leaseBikeNumText;

    public final LinearLayout leftLayout;

    public final View middleDivider;

    public final LinearLayout rightLayout;

    public final TextView timeText;

    public final TextView titleText;

    public final RelativeLayout topLayout;

    /**
     * Parameters come in alphabetical order of the field names, not in layout order. Six slots are
     * TextViews and three are LinearLayouts, so a subclass that swaps two of them still compiles
     * but binds the wrong view.
     */
    protected BikeListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView arrowView,
            TextView bikeNumText,
            LinearLayout bottomLayout,
            TextView contentText,
            TextView distanceText,
            TextView leaseBikeNumText,
            LinearLayout leftLayout,
            View middleDivider,
            LinearLayout rightLayout,
            TextView timeText,
            TextView titleText,
            RelativeLayout topLayout) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.arrowView = arrowView;
        this.bikeNumText = bikeNumText;
        this.bottomLayout = bottomLayout;
        this.contentText = contentText;
        this.distanceText = distanceText;
        this.leaseBikeNumText = leaseBikeNumText;
        this.leftLayout = leftLayout;
        this.middleDivider = middleDivider;
        this.rightLayout = rightLayout;
        this.timeText = timeText;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }
}
