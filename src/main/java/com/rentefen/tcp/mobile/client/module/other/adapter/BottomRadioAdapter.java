/*
 * Binds each SelectableItem to an item_bottom_radio_list row that shows its title and selected
 * state, and hands the tapped item to the ResultCallback given at construction. The binder never
 * changes selection itself, so the radio mark moves only when the callback's owner updates
 * isSelected and rebinds the rows.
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
import com.rentefen.tcp.mobile.client.databinding.RadioItemBaseBinding;
import com.rentefen.tcp.mobile.client.module.other.model.SelectableItem;

public class BottomRadioAdapter extends ItemViewBinder<SelectableItem, BindingViewHolder> {

	ResultCallback callback;

	public BottomRadioAdapter(ResultCallback callback) {
		this.callback = callback;
	}

	private void onItemClick(SelectableItem vo, View view) {
		callback.onResult(vo);
	}

	@Override
	protected BindingViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_bottom_radio_list, parent, false));
	}

	@Override
	protected void onBindViewHolder(BindingViewHolder holder, SelectableItem vo) {
		// The cast relies on onCreateViewHolder inflating a layout whose binding is
		// RadioItemBaseBinding; changing one without the other throws ClassCastException here.
		RadioItemBaseBinding binding = (RadioItemBaseBinding) holder.binding;
		binding.radioBtnV.setSelected(vo.isSelected());
		binding.textTv.setText(vo.getTitle());
		binding.getRoot().setOnClickListener(view -> onItemClick(vo, view));
	}

}
