package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the photo auth views. The three include bindings are registered as children, which matches
 * the localFieldCount of 3 in PhotoAuthBinding.
 */
public abstract class PhotoAuthBindingBase extends ViewDataBinding {
  public final TextView hintTv;

  public final ImageView photoFrontIv;

  public final ImageView photoBackIv;

  public final EditTextBase frontInclude;

  public final EditTextBase backInclude;

  public final EditText questionEt;

  public final TextView questionNumTv;

  public final FrameTitleBase titleInclude;

  protected PhotoAuthBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView hintTv, ImageView photoFrontIv, ImageView photoBackIv, EditTextBase frontInclude,
      EditTextBase backInclude, EditText questionEt, TextView questionNumTv,
      FrameTitleBase titleInclude) {
      super(bindingComponent, root_, localFieldCount);
      this.hintTv = hintTv;
      this.photoFrontIv = photoFrontIv;
      this.photoBackIv = photoBackIv;
      this.frontInclude = frontInclude;
      // Each include is registered right after its field is set.
      setContainedBinding(this.frontInclude);
      this.backInclude = backInclude;
      setContainedBinding(this.backInclude);
      this.questionEt = questionEt;
      this.questionNumTv = questionNumTv;
      this.titleInclude = titleInclude;
      setContainedBinding(this.titleInclude);
  }
}
