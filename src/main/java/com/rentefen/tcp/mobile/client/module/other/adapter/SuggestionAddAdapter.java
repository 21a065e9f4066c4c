/*
 * Binds an Integer item to an item_suggestion_add row that displays nothing from the value. The
 * whole row is only a tap target that passes the same Integer to the ResultCallback.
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
import com.rentefen.tcp.mobile.client.databinding.BaseLayoutBinding;

public class SuggestionAddAdapter extends ItemViewBinder<Integer, BindingViewHolder> {

	ResultCallback callback;

	public SuggestionAddAdapter(ResultCallback callback) {
		this.callback = callback;
	}

	private void onItemClick(Integer vo, View view) {
		callback.onResult(vo);
	}

	@Override
	protected BindingViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_suggestion_add, parent, false));
	}

	@Override
	protected void onBindViewHolder(BindingViewHolder holder, Integer vo) {
		BaseLayoutBinding binding = (BaseLayoutBinding) holder.binding;
		// The lambda captures vo, so each bind replaces the earlier listener and a recycled row
		// reports its current Integer.
		binding.getRoot().setOnClickListener(view -> onItemClick(vo, view));
	}

}
