/*
 * Binds each ToggleItem to an item_star_list row with its title in labelText. The tapped item goes
 * to the ResultCallback without any change to its state, so the star's look changes only when the
 * owner updates isSelected and the row is rebound.
 */
package com.rentefen.tcp.mobile.client.module.other.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.databinding.DividerLabelBinding;
import com.rentefen.tcp.mobile.client.module.other.model.ToggleItem;

/**
 * Star rows show the selection through imgV's selected state and report taps to the
 * callback.
 */
public class StarAdapter extends ItemViewBinder<ToggleItem, BindingViewHolder> {

	ResultCallback callback;

	public StarAdapter(ResultCallback callback) {
		this.callback = callback;
	}

	private void onItemClick(ToggleItem vo, View view) {
		callback.onResult(vo);
	}

	@Override
	protected BindingViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_star_list, parent, false));
	}

	@Override
	protected void onBindViewHolder(BindingViewHolder holder, ToggleItem vo) {
		DividerLabelBinding binding = (DividerLabelBinding) holder.binding;
		// This is set on every bind, true or false, because a recycled row may still carry the
		// previous item's selected state.
		binding.imgV.setSelected(vo.isSelected());
		binding.labelText.setText(vo.getTitle());
		binding.getRoot().setOnClickListener(view -> onItemClick(vo, view));
	}

}
