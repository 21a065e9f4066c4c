/*
 * Replaces the plain dialog of BaseDialogFragment with a BottomSheetDialog in the fragment's
 * theme, so the bound layout slides up from the bottom.
 */
package com.rentefen.tcp.mobile.client.base;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

/**
 * Base bottom sheet: a BaseDialogFragment shown as a sheet from the bottom of the screen.
 */
public abstract class BaseBottomDialogFragment<B extends ViewDataBinding, P extends Presenter> extends BaseDialogFragment<B, P> {

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new BottomSheetDialog(getContext(), getTheme());
  }

  public void closeDialog() {
    // Does the same as dismissDialog in the base class.
    dismiss();
  }
}
