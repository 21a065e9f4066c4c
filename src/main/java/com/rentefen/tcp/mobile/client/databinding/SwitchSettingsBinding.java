/*
 * Gives code typed access to the views of a settings layout that has a pager, a switch, several
 * rows and a submit text view. A subclass finds the views and passes all of them to the protected
 * constructor. The constructor stores each in a public final field and registers the included
 * bindings so their pending bindings run with this one. localFieldCount goes straight to
 * ViewDataBinding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.ui.switchview.SwitchView;

/**
 * Holds 25 views of the switch settings layout. Four are included bindings: firstItem, secondItem
 * and thirdItem as OrderInfoContainerBinding, and leasePeriodInclude as SelectInputBinding.
 */
public abstract class SwitchSettingsBinding extends ViewDataBinding {

    public final RelativeLayout bottomBtnLayoutRl;
    public final RelativeLayout fourthRow;
    public final TextView leasePeroidTipsTv;
    public final RelativeLayout secondRow;
    public final SelectInputBinding leasePeriodInclude;
    public final TextView dayTv;
    public final ViewPager viewPager;
    public final TextView bikeNameTv;
    public final LinearLayout indexPointLayout;
    /**
     * Typed as LinearLayout, while the other row containers here are RelativeLayout, so the view
     * passed in must be a LinearLayout.
     */
    public final LinearLayout leasePeroidInfoRl;
    public final LinearLayout centerColumn;
    public final TextView fourthLabel;
    public final TextView submitBtnTv;
    public final TextView fourthValue;
    public final TextView endTimeTv;
    /**
     * SwitchView comes from the app's ui.switchview package rather than the Android widgets, so
     * the caller's argument must be of that type.
     */
    public final SwitchView switchView;
    public final TextView firstLabel;
    public final TextView startTimeTv;
    public final RelativeLayout thirdRow;
    /**
     * The three OrderInfoContainerBinding includes arrive as the 2nd, 15th and 22nd constructor
     * arguments. Their place in the argument list, not their type, decides which becomes
     * firstItem, secondItem or thirdItem.
     */
    public final OrderInfoContainerBinding firstItem;
    public final OrderInfoContainerBinding secondItem;
    public final OrderInfoContainerBinding thirdItem;
    public final View branchArrowV;
    public final View sendBikeAddressArrowV;
    public final View fourthDivider;

    /**
     * The parameters follow a different order from the fields. Nine are TextViews and three are
     * OrderInfoContainerBinding, so a caller that swaps two of the same type still compiles but
     * leaves a field pointing at the wrong view or include.
     */
    protected SwitchSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ViewPager viewPager
        , OrderInfoContainerBinding firstItem
        , TextView bikeNameTv
        , RelativeLayout bottomBtnLayoutRl
        , View branchArrowV
        , TextView firstLabel
        , RelativeLayout secondRow
        , SelectInputBinding leasePeriodInclude
        , TextView dayTv
        , TextView endTimeTv
        , LinearLayout indexPointLayout
        , LinearLayout centerColumn
        , LinearLayout leasePeroidInfoRl
        , TextView leasePeroidTipsTv
        , OrderInfoContainerBinding secondItem
        , RelativeLayout thirdRow
        , View sendBikeAddressArrowV
        , RelativeLayout fourthRow
        , View fourthDivider
        , TextView fourthLabel
        , TextView fourthValue
        , OrderInfoContainerBinding thirdItem
        , TextView startTimeTv
        , TextView submitBtnTv
        , SwitchView switchView
    ) {
        // super() must come first, and every field is final, so each one is assigned exactly once
        // in this constructor.
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.firstItem = firstItem;
        // setContainedBinding() runs on each included binding right after its field is set; plain
        // views are only assigned.
        setContainedBinding(this.firstItem);
        this.bikeNameTv = bikeNameTv;
        this.bottomBtnLayoutRl = bottomBtnLayoutRl;
        this.branchArrowV = branchArrowV;
        this.firstLabel = firstLabel;
        this.secondRow = secondRow;
        this.leasePeriodInclude = leasePeriodInclude;
        setContainedBinding(this.leasePeriodInclude);
        this.dayTv = dayTv;
        this.endTimeTv = endTimeTv;
        this.indexPointLayout = indexPointLayout;
        this.centerColumn = centerColumn;
        this.leasePeroidInfoRl = leasePeroidInfoRl;
        this.leasePeroidTipsTv = leasePeroidTipsTv;
        this.secondItem = secondItem;
        setContainedBinding(this.secondItem);
        this.thirdRow = thirdRow;
        this.sendBikeAddressArrowV = sendBikeAddressArrowV;
        this.fourthRow = fourthRow;
        this.fourthDivider = fourthDivider;
        this.fourthLabel = fourthLabel;
        this.fourthValue = fourthValue;
        this.thirdItem = thirdItem;
        setContainedBinding(this.thirdItem);
        this.startTimeTv = startTimeTv;
        this.submitBtnTv = submitBtnTv;
        this.switchView = switchView;
    }

}
