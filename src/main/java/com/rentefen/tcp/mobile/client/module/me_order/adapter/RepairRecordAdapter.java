/*
 * Shows RepairOrderEntity items as short repair-record rows in item_repair_record through an
 * OrderSummaryBinding: price, repair order number and order time. A tap on a row is forwarded to
 * the ResultCallback given at construction. The MultiType library calls onCreateViewHolder and
 * onBindViewHolder, which delegate to createViewHolder and bindItem.
 */
package com.rentefen.tcp.mobile.client.module.me_order.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.core.helper.MoneyFormatter;
import com.rentefen.tcp.mobile.client.databinding.OrderSummaryBinding;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderEntity;

import java.util.Date;

public class RepairRecordAdapter extends me.drakeet.multitype.ItemViewBinder {
    ResultCallback listener;

    public RepairRecordAdapter(ResultCallback listener) {
        this.listener = listener;
    }

    protected BindingViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_repair_record, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((BindingViewHolder) holder, (RepairOrderEntity) item);
    }

    protected void bindItem(BindingViewHolder holder, final RepairOrderEntity bean) {
        OrderSummaryBinding binding = (OrderSummaryBinding) holder.binding;

        // A null pay amount hides the price with INVISIBLE rather than GONE, so the view keeps its
        // layout space. The non-null branch sets VISIBLE again because a recycled row may have
        // been hidden.
        if (bean.getPayMoney() != null) {
            binding.orderPriceText.setText(MoneyFormatter.format(bean.getPayMoney()));
            binding.orderPriceText.setVisibility(View.VISIBLE);
        } else {
            binding.orderPriceText.setVisibility(View.INVISIBLE);
        }

        binding.orderNoText.setText(bean.getRepairOrderNo());
        binding.orderTimeText.setText(DateUtils.formatDateTime(new Date(bean.getRepairOrderTime())));

        // Set again on each bind so the click captures the entity the row now shows.
        binding.getRoot().setOnClickListener(v-> onRepairRecordClick(bean, v));

    }

    private void onRepairRecordClick(RepairOrderEntity bean, View v) {
        listener.onResult(bean);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

}
