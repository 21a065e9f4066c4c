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
 * and thirdItem as OrderInfoContainerBinding, and headerTitle as SelectInputBinding.
 */
public abstract class SwitchSettingsBinding extends ViewDataBinding {

    public final RelativeLayout firstRow;
    public final RelativeLayout fourthRow;
    public final TextView footerView;
    public final RelativeLayout secondRow;
    public final SelectInputBinding headerTitle;
    public final TextView subtitleView;
    public final ViewPager viewPager;
    public final TextView titleView;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final LinearLayout centerColumn;
    public final TextView fourthLabel;
    public final TextView fifthValue;
    public final TextView fourthValue;
    public final TextView valueView;
    public final SwitchView switchView;
    public final TextView firstLabel;
    public final TextView fifthLabel;
    public final RelativeLayout thirdRow;
    public final OrderInfoContainerBinding firstItem;
    public final OrderInfoContainerBinding secondItem;
    public final OrderInfoContainerBinding thirdItem;
    public final View firstDivider;
    public final View thirdDivider;
    public final View fourthDivider;

    /**
     * Arguments are positional, and many neighbours share a type (TextView, RelativeLayout, View,
     * OrderInfoContainerBinding). A subclass passing them out of order still compiles but binds
     * the wrong views.
     */
    protected SwitchSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ViewPager viewPager
        , OrderInfoContainerBinding firstItem
        , TextView titleView
        , RelativeLayout firstRow
        , View firstDivider
        , TextView firstLabel
        , RelativeLayout secondRow
        , SelectInputBinding headerTitle
        , TextView subtitleView
        , TextView valueView
        , LinearLayout leftColumn
        , LinearLayout centerColumn
        , LinearLayout rightColumn
        , TextView footerView
        , OrderInfoContainerBinding secondItem
        , RelativeLayout thirdRow
        , View thirdDivider
        , RelativeLayout fourthRow
        , View fourthDivider
        , TextView fourthLabel
        , TextView fourthValue
        , OrderInfoContainerBinding thirdItem
        , TextView fifthLabel
        , TextView fifthValue
        , SwitchView switchView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.firstItem = firstItem;
        // setContainedBinding() runs on each included binding right after its field is set; plain
        // views are only assigned.
        setContainedBinding(this.firstItem);
        this.titleView = titleView;
        this.firstRow = firstRow;
        this.firstDivider = firstDivider;
        this.firstLabel = firstLabel;
        this.secondRow = secondRow;
        this.headerTitle = headerTitle;
        setContainedBinding(this.headerTitle);
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.leftColumn = leftColumn;
        this.centerColumn = centerColumn;
        this.rightColumn = rightColumn;
        this.footerView = footerView;
        this.secondItem = secondItem;
        setContainedBinding(this.secondItem);
        this.thirdRow = thirdRow;
        this.thirdDivider = thirdDivider;
        this.fourthRow = fourthRow;
        this.fourthDivider = fourthDivider;
        this.fourthLabel = fourthLabel;
        this.fourthValue = fourthValue;
        this.thirdItem = thirdItem;
        setContainedBinding(this.thirdItem);
        this.fifthLabel = fifthLabel;
        this.fifthValue = fifthValue;
        // switchView comes from the app's own ui.switchview package, not from android.widget.
        this.switchView = switchView;
    }

}
