/*
 * Binds a fixed-amount recharge option to a list row that shows its amount and is selected when
 * the item is enabled. A tap on the row passes its CountedBalance to the listener.
 */
package com.rentefen.tcp.mobile.client.module.me.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.databinding.MoneyBinding;
import com.rentefen.tcp.mobile.client.module.me.model.CountedBalance;

public class RechargeAdapter extends me.drakeet.multitype.ItemViewBinder {

    /**
     * Set once in the constructor; onItemClick calls it directly, so it must not be null.
     */
    ResultCallback listener;

    public RechargeAdapter(ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder itemHolder = (BindingViewHolder) holder;
        CountedBalance countedBalance = (CountedBalance) item;
        bindItem(itemHolder, countedBalance);
    }

    protected BindingViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_recharge, parent, false));
    }

    protected void bindItem(BindingViewHolder holder, CountedBalance countedBalance) {
        MoneyBinding binding = (MoneyBinding) holder.binding;

        binding.getRoot().setSelected(countedBalance.isEnabled());
        // Concatenating with an empty string gives the amount's default Java text form.
        binding.moneyText.setText(countedBalance.getAmount() + "");
        // Setting the listener on every bind replaces the previous one, so a recycled row always
        // reports its current item.
        binding.getRoot().setOnClickListener(v -> onItemClick(countedBalance, v));
    }

    private void onItemClick(CountedBalance countedBalance, View v) {
        listener.onResult(countedBalance);
    }
}
