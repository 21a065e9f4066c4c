/*
 * Holds the photo authentication views in final fields. The title include and both auth-input
 * includes are registered as child bindings, while the image views, question field and texts are
 * stored as they are.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PhotoAuthBindingBase extends ViewDataBinding {
  public final TextView submitTv;

  public final ImageView photoFrontIv;

  public final ImageView photoBackIv;

  public final EditTextBase idCardInclude;

  public final EditTextBase nameInclude;

  public final EditText questionEt;

  public final TextView questionNumTv;

  public final FrameTitleBase titleInclude;

  /**
   * Callers must keep this parameter order: idCardInclude comes before nameInclude and both are
   * EditTextBase. PhotoAuthBinding passes slot 5 then slot 4, and swapping them would compile but
   * exchange the two fields.
   */
  protected PhotoAuthBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView submitTv, ImageView photoFrontIv, ImageView photoBackIv, EditTextBase idCardInclude,
      EditTextBase nameInclude, EditText questionEt, TextView questionNumTv,
      FrameTitleBase titleInclude) {
      super(bindingComponent, root_, localFieldCount);
      this.submitTv = submitTv;
      this.photoFrontIv = photoFrontIv;
      this.photoBackIv = photoBackIv;
      this.idCardInclude = idCardInclude;
      setContainedBinding(this.idCardInclude);
      this.nameInclude = nameInclude;
      setContainedBinding(this.nameInclude);
      this.questionEt = questionEt;
      this.questionNumTv = questionNumTv;
      this.titleInclude = titleInclude;
      setContainedBinding(this.titleInclude);
  }
}
