/*
 * Binds RepairOrderEntity items into item_repair_order_list rows through a RepairOrderItemBinding
 * and forwards a tap on a row to the ResultCallback passed in. Label texts come straight from the
 * entity. The repair status code string controls two view states: whether the detail button shows
 * and whether the status text is selected.
 */
package com.rentefen.tcp.mobile.client.module.me_order.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.databinding.RepairOrderItemBinding;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderEntity;

import java.util.Date;

public class RepairOrderAdapter extends me.drakeet.multitype.ItemViewBinder {
    ResultCallback listener;

    public RepairOrderAdapter(ResultCallback listener) {
        this.listener = listener;
    }

    protected BindingViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_repair_order_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((BindingViewHolder) holder, (RepairOrderEntity) item);
    }

    protected void bindItem(BindingViewHolder holder,final RepairOrderEntity bean) {
        RepairOrderItemBinding binding = (RepairOrderItemBinding) holder.binding;
        binding.bikeNameText.setText(bean.getBikeModelName());
        binding.orderStatusText.setText(bean.getRepairOrderStatusName());
        binding.leaseholderText.setText("报修人："+ bean.getUserName());
        binding.connectionText.setText("联系方式："+ bean.getUserMobile());
        binding.orderTimeText.setText("报修时间："+ DateUtils.formatDateTime(new Date(bean.getRepairOrderTime())));
        binding.addressText.setText("报修地址：" + bean.getRepairAddress());

        // TextUtils.equals tolerates null, so a null status matches neither code. For example,
        // status "40" shows the button and clears the selection, and "90" hides the button and
        // clears the selection. Any other value, or null, hides the button and sets the selection.
        // Both branches set the visibility because rows are reused.
        if (TextUtils.equals(bean.getRepairOrderStatus(), "40")) {
            binding.repairDetailButtonText.setVisibility(View.VISIBLE);
        } else {
            binding.repairDetailButtonText.setVisibility(View.GONE);
        }

        // Selected is true only when the status is neither "40" nor "90"; this is computed
        // separately from the visibility check above.
        binding.orderStatusText.setSelected(!TextUtils.equals(bean.getRepairOrderStatus(), "40")
                && !TextUtils.equals(bean.getRepairOrderStatus(), "90"));

        //绑定点击事件
        binding.getRoot().setOnClickListener(v-> onRepairOrderClick(bean, v));

    }

    /**
     * Passes the whole entity to the callback; the View argument is not used.
     */
    private void onRepairOrderClick(RepairOrderEntity bean, View v) {
        listener.onResult(bean);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }
}
