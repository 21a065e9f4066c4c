/*
 * Binds each TextSelection to an item_suggestion_img row, using its text as the image source that
 * GlideFacade loads into imageView. Only actionView reacts to taps and hands the TextSelection to
 * the callback. Tapping the image itself reports nothing.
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
import com.rentefen.tcp.mobile.client.databinding.ViewImageBase;
import com.rentefen.tcp.mobile.client.module.other.model.TextSelection;
import com.rentefen.tcp.mobile.client.ui.glide.GlideFacade;

public class SuggestionImgAdapter extends ItemViewBinder<TextSelection, BindingViewHolder> {

	ResultCallback callback;

	public SuggestionImgAdapter(ResultCallback callback) {
		this.callback = callback;
	}

	private void onItemClick(TextSelection vo, View view) {
		callback.onResult(vo);
	}

	@Override
	protected BindingViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_suggestion_img, parent, false));
	}

	@Override
	protected void onBindViewHolder(BindingViewHolder holder, TextSelection vo) {
		ViewImageBase binding = (ViewImageBase) holder.binding;
		// The load runs again on every bind, so a recycled row switches to the new item's image
		// rather than keeping the old one.
		GlideFacade.with(holder.itemView.getContext())
				.load(vo.getText())
				.into(binding.imageView);

		binding.actionView.setOnClickListener(view -> onItemClick(vo, view));
	}

}
