package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Holds the views of the recycler page layout as final fields. A subclass finds the views and
 * implements rebinding.
 */
public abstract class RecyclerPageBinding extends ViewDataBinding {
  public final RecyclerView listRv;

  public final TextView payBtnTv;

  public final RecyclerView secondListRv;

  public final TextView firstTv;

  public final TextView secondTv;

  public final FrameTitleBase titleInclude;

  protected RecyclerPageBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      RecyclerView listRv, TextView payBtnTv, RecyclerView secondListRv, TextView firstTv,
      TextView secondTv, FrameTitleBase titleInclude) {
      super(bindingComponent, root_, localFieldCount);
      this.listRv = listRv;
      this.payBtnTv = payBtnTv;
      this.secondListRv = secondListRv;
      this.firstTv = firstTv;
      this.secondTv = secondTv;
      this.titleInclude = titleInclude;
      // Registers the included title as a child binding, so its rebinds run through this one.
      setContainedBinding(this.titleInclude);
  }
}
