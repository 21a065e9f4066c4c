/*
 * Declares the profile screen's fields, all final and set once in the constructor, and links each
 * include to this binding as its container. The plain views, such as dividerV, lineV and the image
 * and text views, get no such registration.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the profile views as final fields. Five include bindings are registered as children, and
 * two of them share the LeasePeriodBinding type.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
  public final TextView bikeNameTv;

  public final SelectInputBinding sectionInclude;

  public final ImageView imageIv;

  public final ThreeTextBase itemInclude;

  public final LeasePeriodBinding leaseInclude;

  public final View dividerV;

  /**
   * This is the second include of the same LeasePeriodBinding type; it is registered separately
   * from leaseInclude.
   */
  public final LeasePeriodBinding secondLeaseInclude;

  public final TextView payBtnTv;

  public final View lineV;

  public final TextView reletTitleTv;

  public final FrameTitleBase titleInclude;

  /**
   * Eleven views arrive in parameter order. leaseInclude and secondLeaseInclude are both
   * LeasePeriodBinding, and dividerV and lineV are both View, so swapping either pair compiles but
   * crosses the fields.
   */
  protected ProfileBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView bikeNameTv, SelectInputBinding sectionInclude, ImageView imageIv,
      ThreeTextBase itemInclude, LeasePeriodBinding leaseInclude, View dividerV,
      LeasePeriodBinding secondLeaseInclude, TextView payBtnTv, View lineV, TextView reletTitleTv,
      FrameTitleBase titleInclude) {
      super(bindingComponent, root_, localFieldCount);
      this.bikeNameTv = bikeNameTv;
      this.sectionInclude = sectionInclude;
      setContainedBinding(this.sectionInclude);
      this.imageIv = imageIv;
      this.itemInclude = itemInclude;
      setContainedBinding(this.itemInclude);
      this.leaseInclude = leaseInclude;
      setContainedBinding(this.leaseInclude);
      this.dividerV = dividerV;
      this.secondLeaseInclude = secondLeaseInclude;
      setContainedBinding(this.secondLeaseInclude);
      this.payBtnTv = payBtnTv;
      this.lineV = lineV;
      this.reletTitleTv = reletTitleTv;
      this.titleInclude = titleInclude;
      setContainedBinding(this.titleInclude);
  }
}
