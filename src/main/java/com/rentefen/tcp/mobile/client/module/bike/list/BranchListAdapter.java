/*
 * Binds BranchItem rows that show a branch's name, address, formatted distance, bike counts and
 * business hours. Two construction flags shape each row. showLease decides whether the bottom
 * section, divider and arrow follow the item's selected state. clickable decides whether any click
 * listener is attached. A click on the row goes to the listener's onResult, while a click on the
 * right-hand area goes to onBranchItemClick.
 */
package com.rentefen.tcp.mobile.client.module.bike.list;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.core.helper.ActivityManager;
import com.rentefen.tcp.mobile.client.databinding.BikeListItemBinding;
import com.rentefen.tcp.mobile.client.module.bike.model.BranchItem;
import com.rentefen.tcp.mobile.client.module.bike.view.BranchItemView;

public class BranchListAdapter extends ItemViewBinder {
    /**
     * 是否显示底部租车信息
     */
    boolean showLease = true;
    /**
     * Gets both whole-row clicks and right-area clicks.
     */
    BranchItemView listener;
    boolean clickable = true;

    /**
     * This is the only constructor and it overwrites both field defaults, so the initial true
     * values never last for an instance.
     */
    public BranchListAdapter(BranchItemView listener, boolean showLease, boolean clickable) {
        this.listener = listener;
        this.showLease = showLease;
        this.clickable = clickable;
    }

    private void onItemClick(BranchItem item, View v) {
        listener.onResult(item);

    }

    private void onSelectClick(BranchItem item, View v) {
        listener.onBranchItemClick(item);
    }

    protected BindingViewHolder createHolder(LayoutInflater inflater, ViewGroup group) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_branch_list, group, false);
        BindingViewHolder holder = new BindingViewHolder(binding);
        return holder;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder baseHolder, Object data) {
        BindingViewHolder holder = (BindingViewHolder) baseHolder;
        bindItem(holder, (BranchItem) data);
    }

    protected void bindItem(BindingViewHolder holder, BranchItem data) {
        BikeListItemBinding binding = (BikeListItemBinding) holder.binding;
        binding.titleText.setText(data.getBranch().getBranchName());
        binding.contentText.setText(data.getBranch().getDetailAddress());

        binding.distanceText.setText(ActivityManager.formatDistance(data.getDistance()));

        // A null count becomes empty text rather than the word null. For example, a rentable count
        // of 3 shows "3", while a missing one shows nothing.
        String bikeNum = data.getBranch().getTotalLeaseBike() != null ? String.valueOf(data.getBranch().getTotalLeaseBike()) : "";
        String leaseNum = data.getBranch().getRentableBikeCount() != null ? String.valueOf(data.getBranch().getRentableBikeCount()) : "";

        binding.bikeNumText.setText(bikeNum);
        binding.leaseBikeNumText.setText(leaseNum);
        // The hours are joined with "~" by string concatenation, so a missing time appears as null
        // in the text.
        binding.timeText.setText(data.getBranch().getBusinessStartTime() + "~" + data.getBranch().getBusinessEndTime());

        // With showLease on, visibility follows isSelected: a selected item shows the bottom
        // layout and divider and marks the arrow selected, and an unselected one hides both. In
        // this branch the arrow's visibility is left unchanged.
        if (showLease) {
            binding.bottomLayout.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
            binding.middleDivider.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
            binding.arrowView.setSelected(data.isSelected());
            // The right-area listener is set only when clickable is true. The flag is fixed per
            // adapter, so in a non-clickable adapter no row ever gets one.
            if (clickable)
                binding.rightLayout.setOnClickListener(v -> onSelectClick(data, v));
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.middleDivider.setVisibility(View.GONE);
            binding.arrowView.setVisibility(View.GONE);
        }

        // The root listener is reset on each bind so that it refers to the item the row now shows.
        if (clickable)
            binding.getRoot().setOnClickListener(v -> onItemClick(data, v));
    }


    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group) {
        return createHolder(inflater, group);
    }
}
