/*
 * Exposes an input screen's text field, image list, add-image button, submit button and included
 * title binding. The constructor stores each reference and registers the title as contained, so
 * its rebinds run through this binding's pass.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ImageInputBinding extends ViewDataBinding {
  public final LinearLayout addImgBtnLl;

  public final RecyclerView imgListRv;

  public final EditText inputEt;

  public final TextView submitBtnTv;

  /**
   * The only nested binding here; the other fields are plain views.
   */
  public final FrameTitleBase commonTitle;

  protected ImageInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addImgBtnLl, RecyclerView imgListRv, EditText inputEt, TextView submitBtnTv,
      FrameTitleBase commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImgBtnLl = addImgBtnLl;
    this.imgListRv = imgListRv;
    this.inputEt = inputEt;
    this.submitBtnTv = submitBtnTv;
    this.commonTitle = commonTitle;
    setContainedBinding(this.commonTitle);
  }
}
