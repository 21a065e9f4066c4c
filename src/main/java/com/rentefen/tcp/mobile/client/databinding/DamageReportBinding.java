/*
 * Abstract holder of the order detail views, filled once through one long constructor parameter
 * list and read-only after that. The single included title is tied to this binding with
 * setContainedBinding; the deposit row, list and price texts are plain views that screen code
 * reads and fills.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the order detail screen. commonTitle is a nested binding; the rest are plain views.
 */
public abstract class DamageReportBinding extends ViewDataBinding {
  public final TextView bikeNameTv;

  public final TextView delayDaysTv;

  public final TextView delayMoneyDailyTv;

  public final RelativeLayout depositLayoutRl;

  public final TextView depositTv;

  /**
   * The list's adapter and layout manager are not set by this binding.
   */
  public final RecyclerView listRv;

  public final TextView okBtnTipsTv;

  public final TextView okBtnTv;

  public final TextView tipsTv;

  /**
   * Binding of the included title layout, not a view; its own views are reached through it.
   */
  public final FrameTextBase commonTitle;

  public final TextView totalDamagePriceTv;

  public final TextView totalDelayPriceTv;

  public final TextView totalPriceLabelTv;

  public final TextView totalPriceTv;

  /**
   * Fourteen views in this exact order. Most are TextView, so a swapped argument still compiles
   * and binds the wrong view.
   */
  protected DamageReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView bikeNameTv, TextView delayDaysTv, TextView delayMoneyDailyTv,
      RelativeLayout depositLayoutRl, TextView depositTv, RecyclerView listRv, TextView okBtnTipsTv,
      TextView okBtnTv, TextView tipsTv, FrameTextBase commonTitle, TextView totalDamagePriceTv,
      TextView totalDelayPriceTv, TextView totalPriceLabelTv, TextView totalPriceTv) {
    // bindingComponent and localFieldCount go straight to ViewDataBinding; DamageReportBindingImpl
    // passes 1 as the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeNameTv = bikeNameTv;
    this.delayDaysTv = delayDaysTv;
    this.delayMoneyDailyTv = delayMoneyDailyTv;
    this.depositLayoutRl = depositLayoutRl;
    this.depositTv = depositTv;
    this.listRv = listRv;
    this.okBtnTipsTv = okBtnTipsTv;
    this.okBtnTv = okBtnTv;
    this.tipsTv = tipsTv;
    this.commonTitle = commonTitle;
    // Registered right after the field is set. Registering before assignment would pass null.
    setContainedBinding(this.commonTitle);
    this.totalDamagePriceTv = totalDamagePriceTv;
    this.totalDelayPriceTv = totalDelayPriceTv;
    this.totalPriceLabelTv = totalPriceLabelTv;
    this.totalPriceTv = totalPriceTv;
  }
}
