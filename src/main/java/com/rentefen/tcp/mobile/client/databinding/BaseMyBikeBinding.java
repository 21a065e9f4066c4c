/*
 * Holds the views of a bike layout as public final fields: location texts, button rows and
 * buttons, a photo, and four child bindings from included layouts. A subclass maps them from its
 * view tree and passes them in. The constructor stores each one and registers every child binding
 * as contained, so the subclass can run and invalidate the children within its own passes.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseMyBikeBinding extends ViewDataBinding {
    public final TextView bikeLocationLabel;
    public final LinearLayout bikeLocationLayout;
    public final TextView bikeLocationText;
    public final TextView bindButton;
    /**
     * bindInfo has type BikeInfoBinding while bikeInfo has type BikeSummaryBinding, so each
     * include must go to the parameter of its own type.
     */
    public final BikeInfoBinding bindInfo;
    public final LinearLayout bindedButtonLayout;
    public final LinearLayout bindingButtonLayout;
    public final TextView cancelBindButton;
    public final TextView checkReturnBranchText;
    /**
     * firstTipsLine and secondTipsLine share the TipsBinding type, so only argument position tells
     * them apart.
     */
    public final TipsBinding firstTipsLine;
    public final BikeSummaryBinding bikeInfo;
    public final ImageView photoImage;
    public final TextView reletButton;
    public final TextView repairButton;
    public final TipsBinding secondTipsLine;
    public final LinearLayout scanButtonLayout;
    public final TextView scanButton;
    public final TextView scanCheckBranchText;
    
    protected BaseMyBikeBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TextView bikeLocationLabel, final LinearLayout bikeLocationLayout, final TextView bikeLocationText, final TextView bindButton, final BikeInfoBinding bindInfo, final LinearLayout bindedButtonLayout, final LinearLayout bindingButtonLayout, final TextView cancelBindButton, final TextView checkReturnBranchText, final TipsBinding firstTipsLine, final BikeSummaryBinding bikeInfo, final ImageView photoImage, final TextView reletButton, final TextView repairButton, final TipsBinding secondTipsLine, final LinearLayout scanButtonLayout, final TextView scanButton, final TextView scanCheckBranchText) {
        super(bindingComponent, root, localFieldCount);
        this.bikeLocationLabel = bikeLocationLabel;
        this.bikeLocationLayout = bikeLocationLayout;
        this.bikeLocationText = bikeLocationText;
        this.bindButton = bindButton;
        // Each included binding is stored and registered as contained in one expression; bindInfo,
        // firstTipsLine, bikeInfo and secondTipsLine are the four registered this way.
        this.setContainedBinding(this.bindInfo = bindInfo);
        this.bindedButtonLayout = bindedButtonLayout;
        this.bindingButtonLayout = bindingButtonLayout;
        this.cancelBindButton = cancelBindButton;
        this.checkReturnBranchText = checkReturnBranchText;
        this.setContainedBinding(this.firstTipsLine = firstTipsLine);
        this.setContainedBinding(this.bikeInfo = bikeInfo);
        this.photoImage = photoImage;
        this.reletButton = reletButton;
        this.repairButton = repairButton;
        this.setContainedBinding(this.secondTipsLine = secondTipsLine);
        this.scanButtonLayout = scanButtonLayout;
        this.scanButton = scanButton;
        this.scanCheckBranchText = scanCheckBranchText;
    }
}
