/*
 * Binds one wallet change record to a list row. onBindViewHolder casts the holder and item and
 * hands them to bindRecord. bindRecord builds a description from the formatted change time, the
 * type name and the absolute amount, then sets the type, description and signed amount text.
 */
package com.rentefen.tcp.mobile.client.module.me.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.databinding.MoneyItemBaseBinding;
import com.rentefen.tcp.mobile.client.net.response.RechargeOrderEntity;

import java.util.Date;

public class AccountWalletAdapter extends me.drakeet.multitype.ItemViewBinder {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder itemHolder = (BindingViewHolder) holder;
        RechargeOrderEntity courseOrder = (RechargeOrderEntity) item;
        bindRecord(itemHolder, courseOrder);
    }

    protected BindingViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_account_wallet, parent, false));
    }

    protected void bindRecord(BindingViewHolder holder, RechargeOrderEntity operation) {
        MoneyItemBaseBinding binding = (MoneyItemBaseBinding) holder.binding;
        // The change time is passed to java.util.Date, which reads it as milliseconds since the
        // epoch.
        String dateStr = DateUtils.formatDateTime(new Date(operation.getChangeTime()));
        // The sign is dropped here and supplied by the prefix below, so -50.0 and 50.0 give the
        // same number text.
        double money = Math.abs(operation.getChangeMoney());
        String s = dateStr + "" + operation.getChangeTypeName() + String.format("", money) + "";
        // Change types "10" and "11" get a plus prefix and every other type gets a minus. Only
        // "10" also marks the amount view as selected, so its state-based styling can differ from
        // the rest.
        boolean record = TextUtils.equals(operation.getChangeType(), "10");
        boolean withdraw = TextUtils.equals(operation.getChangeType(), "11");
        String symbol = "- ";
        if (record || withdraw) {
            symbol = "+ ";
        }
        binding.typeTv.setText(operation.getChangeTypeName());
        binding.descTv.setText(s);
        binding.moneyTv.setText(symbol + String.format("", money));
        binding.moneyTv.setSelected(record);
    }
}
