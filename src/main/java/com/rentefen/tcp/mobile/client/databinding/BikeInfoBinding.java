/*
 * Holds direct references to five text views of a bike-information layout, so callers can set
 * their text without looking the views up. The Impl subclass finds the views and passes them in
 * once.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class BikeInfoBinding extends ViewDataBinding {

    public final TextView batteryTv;
    public final TextView bikeNameTv;
    public final TextView distanceTv;
    public final TextView phoneTv;
    public final TextView userTv;


    /**
     * Each argument is stored as given in a final field. The subclass casts its mapped views in
     * exactly this argument order, so the two lists must change together.
     */
    protected BikeInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView batteryTv
            , TextView bikeNameTv
            , TextView distanceTv
            , TextView phoneTv
            , TextView userTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.batteryTv = batteryTv;
        this.bikeNameTv = bikeNameTv;
        this.distanceTv = distanceTv;
        this.phoneTv = phoneTv;
        this.userTv = userTv;
    }

}
