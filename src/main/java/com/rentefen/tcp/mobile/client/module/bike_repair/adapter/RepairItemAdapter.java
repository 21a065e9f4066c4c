/*
 * Binds each RepairItemEntity in the repair bill list to an item_component_list row.
 * onCreateViewHolder inflates the data-binding layout into a BindingViewHolder, and
 * onBindViewHolder casts the item and passes it to bind, which writes the name, unit price times
 * quantity and a line total. ItemViewBinder is used as a raw type, so the casts are unchecked and
 * this binder must only be registered for RepairItemEntity, as the detail activity does.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.core.helper.MoneyFormatter;
import com.rentefen.tcp.mobile.client.databinding.ChargeInfoBinding;
import com.rentefen.tcp.mobile.client.net.response.RepairItemEntity;

public class RepairItemAdapter extends ItemViewBinder {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    protected BindingViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_component_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bind((BindingViewHolder) holder, (RepairItemEntity) item);
    }

    /**
     * A free item (freeFlag 1) shows the free label and a total of 0. Otherwise the total is price
     * times quantity, so price 12.5 and quantity 2 give 25. Both branches set freeText visibility
     * because recycled rows may carry the other state.
     */
    protected void bind(BindingViewHolder holder, final RepairItemEntity entity) {
        ChargeInfoBinding binding = (ChargeInfoBinding) holder.binding;
        binding.nameText.setText(entity.getRepairItem());
        binding.priceText.setText(MoneyFormatter.format(entity.getRepairItemPrice()) + " x " + entity.getRepaireItemQty());

        if (entity.getFreeFlag() == 1) {
            binding.freeText.setVisibility(View.VISIBLE);
            binding.totalPriceText.setText(MoneyFormatter.format(0));
        } else {
            binding.freeText.setVisibility(View.GONE);
            binding.totalPriceText.setText(MoneyFormatter.format(entity.getRepairItemPrice() * entity.getRepaireItemQty()));
        }
    }
}
