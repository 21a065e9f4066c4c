/*
 * Exposes the guide screen's pager, index-point row, next button and skip view as final fields.
 * The subclass resolves them from the layout, and this constructor only stores them, with no
 * nested binding to register.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.ui.GuideSkipTextView;

public abstract class GuideBinding extends ViewDataBinding {
  public final TextView goNextBtnTv;

  public final ViewPager imgVp;

  public final LinearLayout indexPointLayout;

  /**
   * Declared as GuideSkipTextView, so the subclass's cast fails if the layout's skip view is some
   * other type.
   */
  public final GuideSkipTextView skipBtnTv;

  protected GuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView goNextBtnTv, ViewPager imgVp, LinearLayout indexPointLayout,
      GuideSkipTextView skipBtnTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goNextBtnTv = goNextBtnTv;
    this.imgVp = imgVp;
    this.indexPointLayout = indexPointLayout;
    this.skipBtnTv = skipBtnTv;
  }
}
