/*
 * Renders OrderPair items as relet-record rows from item_relet_record. The top fields and lease
 * block A come from the relet order, and lease block B shows the original order's period when
 * there is one. onCreateViewHolder inflates the layout through createViewHolder, and
 * onBindViewHolder casts the item to OrderPair for bindItem; no click listener is set on these
 * rows.
 */
package com.rentefen.tcp.mobile.client.module.me_order.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.core.helper.MoneyFormatter;
import com.rentefen.tcp.mobile.client.databinding.ReletRecordItemBinding;
import com.rentefen.tcp.mobile.client.module.me_order.model.OrderPair;
import com.rentefen.tcp.mobile.client.net.response.OrderEntity;

import java.util.Date;

public class ReletRecordAdapter extends me.drakeet.multitype.ItemViewBinder {

    protected BindingViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_relet_record, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((BindingViewHolder) holder, (OrderPair) item);
    }

    /**
     * reletOrder is dereferenced without a check, so every pair bound here needs one; only
     * originalOrder may be null.
     */
    protected void bindItem(BindingViewHolder holder, OrderPair orderPair) {
        ReletRecordItemBinding binding = (ReletRecordItemBinding) holder.binding;

        OrderEntity originalOrder = orderPair.getOriginalOrder();
        OrderEntity reletOrder = orderPair.getReletOrder();

        binding.orderNoText.setText(reletOrder.getReletOrderNo());
        binding.orderTimeText.setText(DateUtils.formatDateTime(new Date(reletOrder.getReletOrderTime())));

        // The same day count fills both the summary period text and block A's day text.
        binding.leasePeriodText.setText(reletOrder.getLeasePeroidDays() + "天");
        binding.orderPriceText.setText(MoneyFormatter.format(reletOrder.getPayMoney()));

        Date newStartDate = new Date(reletOrder.getReletStartDate());
        Date newEndDate = new Date(reletOrder.getReletEndDate());
        // This title is written on every bind before the branch below may overwrite it, so a
        // recycled row that last showed a pair without an original order gets this title back.
        binding.leaseLayoutA.titleText.setText("新租期");
        binding.leaseLayoutA.dayText.setText(reletOrder.getLeasePeroidDays() + "天");
        binding.leaseLayoutA.startTimeText.setText(DateUtils.formatDate(newStartDate));
        binding.leaseLayoutA.endTimeText.setText(DateUtils.formatDate(newEndDate));


        // With no original order, block B is hidden with GONE so it takes no space, and block A is
        // retitled as the lease period. Otherwise B is set visible again, which a reused row needs
        // after being hidden. It is then filled from the original order, using the same relet
        // start and end getters and day count as block A.
        if (originalOrder == null) {
            binding.leaseLayoutB.getRoot().setVisibility(View.GONE);
            binding.leaseLayoutA.titleText.setText("租期期间");
        } else {
            Date originalStartDate = new Date(originalOrder.getReletStartDate());
            Date originalEndDate = new Date(originalOrder.getReletEndDate());
            binding.leaseLayoutB.getRoot().setVisibility(View.VISIBLE);
            binding.leaseLayoutB.titleText.setText("原期间");
            binding.leaseLayoutB.dayText.setText(originalOrder.getLeasePeroidDays() + "天");
            binding.leaseLayoutB.startTimeText.setText(DateUtils.formatDate(originalStartDate));
            binding.leaseLayoutB.endTimeText.setText(DateUtils.formatDate(originalEndDate));
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

}
