/*
 * Binds each PaymentOption to an item_payment_list row. The payment's code key picks a logo
 * drawable and a fixed display name, the radio button mirrors isSelected, and a tap hands the
 * option to the callback. The binder never changes selection itself; the callback's owner must
 * update the options and rebind the rows.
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
import com.rentefen.tcp.mobile.client.databinding.SelectableItemBinding;
import com.rentefen.tcp.mobile.client.module.other.model.PaymentOption;

public class PaymentAdapter extends ItemViewBinder<PaymentOption, BindingViewHolder> {

	ResultCallback callback;

	public PaymentAdapter(ResultCallback callback) {
		this.callback = callback;
	}

	private void onItemClick(PaymentOption vo, View view) {
		callback.onResult(vo);
	}

	@Override
	protected BindingViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_payment_list, parent, false));
	}

	@Override
	protected void onBindViewHolder(BindingViewHolder holder, PaymentOption vo) {
		SelectableItemBinding binding = (SelectableItemBinding) holder.binding;
		// Matching is on the exact key string. A key outside these four cases sets neither logo
		// nor name, so a recycled row keeps what the previous item put there.
		switch (vo.getPayment().getCodeKey()) {
			case "WECHAT_PAY":
				binding.logoView.setImageResource(R.drawable.wechat_logo);
				binding.nameText.setText("微信支付");
				break;
			case "ALI_PAY":
				binding.logoView.setImageResource(R.drawable.alipay_logo);
				binding.nameText.setText("支付宝支付");
				break;
			case "WALLET_PAY":
				binding.logoView.setImageResource(R.drawable.balance_logo);
				binding.nameText.setText("余额支付");
				break;
			case "CASH_PAY":
				binding.logoView.setImageResource(R.drawable.cash_logo);
				binding.nameText.setText("现金支付");
				break;
		}
		// This runs after the switch for every key, so the selected state is refreshed even when
		// no case matched.
		binding.radioButton.setSelected(vo.isSelected());
		binding.getRoot().setOnClickListener(view -> onItemClick(vo, view));
	}

}
