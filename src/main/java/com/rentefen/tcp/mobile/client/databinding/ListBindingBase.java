/*
 * Declares the shared fields of a list screen: a RecyclerView plus an empty-state include and a
 * title include. The constructor registers both includes as child bindings so they join this
 * binding's rebind cycle.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ListBindingBase extends ViewDataBinding {
  public final ViewBase emptyInclude;

  public final RecyclerView listRv;

  public final FrameTextBase titleInclude;

  protected ListBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ViewBase emptyInclude, RecyclerView listRv, FrameTextBase titleInclude) {
      super(bindingComponent, root_, localFieldCount);
      this.emptyInclude = emptyInclude;
      setContainedBinding(this.emptyInclude);
      this.listRv = listRv;
      this.titleInclude = titleInclude;
      setContainedBinding(this.titleInclude);
  }
}
