/*
 * Binds each OrderDetailEntity in a MultiType list into an item_order_list row through an
 * OrderInfoBinding, and reports a tap on a row to the ResultCallback given at construction. The
 * library calls onCreateViewHolder, which inflates the layout through createViewHolder. It then
 * calls onBindViewHolder, which casts the raw holder and item and hands them to bindItem.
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
import com.rentefen.tcp.mobile.client.databinding.OrderInfoBinding;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

import java.util.Date;

public class OrderDetailAdapter extends me.drakeet.multitype.ItemViewBinder {

    /**
     * Dereferenced only when a row is tapped, so a null passed to the constructor fails at the
     * first click rather than at construction.
     */
    ResultCallback listener;

    public OrderDetailAdapter(ResultCallback listener) {
        this.listener = listener;
    }

    protected BindingViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_order_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((BindingViewHolder) holder, (OrderDetailEntity) item);
    }

    /**
     * Each text is a fixed Chinese label concatenated with the raw getter value; the order time is
     * a millisecond value wrapped in a Date and formatted by DateUtils.formatDateTime.
     */
    protected void bindItem(BindingViewHolder holder, final OrderDetailEntity bean) {
        OrderInfoBinding binding = (OrderInfoBinding) holder.binding;
        binding.orderNoText.setText("订单编号：" + bean.getOrderNo());
        binding.bikeModelText.setText("车型：" + bean.getBikeModelName());
        binding.orderTimeText.setText("下单时间：" + DateUtils.formatDateTime(new Date(bean.getOrderTime())));
        binding.leaseholderText.setText("租车人：" + bean.getUserName());
        binding.connectionText.setText("联系方式：" + bean.getUserMobile());
        // The listener is replaced on every bind, so a recycled row reports the entity it now
        // shows rather than the one it showed before.
        binding.getRoot().setOnClickListener(v-> onOrderClick(bean, v));
    }

    private void onOrderClick(OrderDetailEntity bean, View v) {
        listener.onResult(bean);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }
}
