/*
 * Keeps a row's binding so an adapter reaches its views directly; the binding's root becomes
 * itemView.
 */
package com.rentefen.tcp.mobile.client.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A list row that keeps the binding of its item layout.
 */
public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

  public final B binding;

  public BindingViewHolder(B binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
