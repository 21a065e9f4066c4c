/*
 * Binds each HelpItem to an item_useful_help_list row showing the entity's question and answer,
 * and passes the tapped HelpItem to the callback. Nothing here flips the selection, so a row
 * expands or collapses only after the callback's owner changes isSelected and the row is rebound.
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
import com.rentefen.tcp.mobile.client.databinding.TitleSubtitleBase;
import com.rentefen.tcp.mobile.client.module.other.model.HelpItem;

/**
 * Help entries expand on selection. titleText holds the question and subtitleText the answer.
 */
public class HelpAdapter extends ItemViewBinder<HelpItem, BindingViewHolder> {

	ResultCallback callback;

	public HelpAdapter(ResultCallback callback) {
		this.callback = callback;
	}

	private void onItemClick(HelpItem vo, View view) {
		callback.onResult(vo);
	}

	@Override
	protected BindingViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_useful_help_list, parent, false));
	}

	@Override
	protected void onBindViewHolder(BindingViewHolder holder, HelpItem vo) {
		TitleSubtitleBase binding = (TitleSubtitleBase) holder.binding;
		// The arrow's selected state and the answer's visibility both read isSelected, so they
		// always change together.
		binding.arrowV.setSelected(vo.isSelected());
		binding.titleText.setText(vo.getEntity().getQuestion());
		binding.subtitleText.setText(vo.getEntity().getAnswer());
		// GONE, not INVISIBLE, so a collapsed row reserves no space for the answer; this is set on
		// every bind because a recycled row may still show the previous item's answer.
		binding.subtitleText.setVisibility(vo.isSelected() ? View.VISIBLE : View.GONE);
		binding.getRoot().setOnClickListener(view -> onItemClick(vo, view));
	}

}
