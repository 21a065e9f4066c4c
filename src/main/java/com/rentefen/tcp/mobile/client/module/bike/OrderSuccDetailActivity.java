/*
 * Shows the details of one bike order by its pkid, which arrives as an intent extra. initData asks
 * the presenter to load the order, and the result comes back through showOrderDetail to
 * bindDetail. bindDetail recomputes the displayed total from the order's own amounts. The home
 * button clears back to the main activity.
 */
package com.rentefen.tcp.mobile.client.module.bike;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.core.Constants;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.OrderDetailBindingBase;
import com.rentefen.tcp.mobile.client.module.bike.contract.CostView;
import com.rentefen.tcp.mobile.client.module.bike.presenter.OrderDetailPresenter;
import com.rentefen.tcp.mobile.client.module.bike.view.OrderDetailView;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

import java.util.Date;

/**
 * 单车订单详情
 */
public class OrderSuccDetailActivity extends BaseActivity<OrderDetailBindingBase, CostView>
        implements OrderDetailView {
    /**
     * Defaults to 0 when the intent carries no pkid; createArguments writes it under the same key.
     */
    long orderPkid;
    OrderDetailEntity orderDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_succ_detail;
    }

    @Override
    protected CostView createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        binding.titleInclude.titleText.setText("");
        binding.titleInclude.leftButton.setOnClickListener((v)->onBackClick(v));
        binding.goHomeBtnTv.setOnClickListener((v)->onHomeClick(v));
    }

    protected CostView newPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void initData() {
        orderPkid = getIntent().getLongExtra("orderPkid", 0L);
        presenter.loadOrderDetail(orderPkid);
    }

    public static Bundle createArguments(long orderPkid) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderPkid", orderPkid);
        return bundle;
    }

    private void onHomeClick(View view) {
        navigateToMain();
    }

    @Override
    public void showOrderDetail(OrderDetailEntity orderDetailEntity) {
        this.orderDetail = orderDetailEntity;
        bindDetail();
    }

    private void onBackClick(View view) {
        exitActivity();
    }

    /**
     * A take way of "10" shows choice 0 and any other value shows choice 1 with the delivery rows.
     * The total is rent plus deposit, plus the delivery cost only for delivery; for example 30 +
     * 200 + 14 = 244. The times are longs passed straight to Date, so they are taken as epoch
     * milliseconds.
     */
    private void bindDetail() {
        boolean takeReceive = !TextUtils.equals(orderDetail.getTakeWay(), "10");
        Date createdTime = new Date(orderDetail.getOrderTime());
        Date leaseStartTime = new Date(orderDetail.getLeaseStartDate());
        Date leaseEndTime = new Date(orderDetail.getLeaseEndDate());
        double totalExpense = orderDetail.getLeasePeroidMoney() + orderDetail.getBikeDeposit();
        binding.orderNoTv.setText(orderDetail.getOrderNo());
        binding.orderTimeTv.setText(DateUtils.formatDateTime(createdTime));
        binding.orderStatusTv.setText(orderDetail.getOrderStatusName());
        binding.takeBikeWayTv.setText(Constants.choices[takeReceive ? 1 : 0]);
        binding.branchTv.setText(orderDetail.getBranchName());
        binding.leaseWithLabel.leasePeriodTv.setText(orderDetail.getLeasePeroidDays() + "");
        binding.leaseWithLabel.startTimeTv.setText(DateUtils.formatDate(leaseStartTime));
        binding.leaseWithLabel.endTimeTv.setText(DateUtils.formatDate(leaseEndTime));
        binding.leasePriceTv.setText(String.format("", orderDetail.getLeasePeroidMoney()));
        binding.bikeDepositTv.setText(String.format("", orderDetail.getBikeDeposit()));
        if (takeReceive) {
            totalExpense += orderDetail.getDeliveryCost();
            binding.sendPriceTv.setText(String.format("", orderDetail.getDeliveryCost()));
            binding.addressTv.setText(orderDetail.getDeliveryAddress());
            binding.sendPriceLayout.setVisibility(View.VISIBLE);
            binding.addressLayout.setVisibility(View.VISIBLE);
        } else {
            binding.sendPriceLayout.setVisibility(View.GONE);
            binding.addressLayout.setVisibility(View.GONE);
        }
        binding.totalPriceTv.setText(String.format("", totalExpense));
    }

    /**
     * Starts MainActivity through IntentUtils.startActivityClearTop instead of just finishing this
     * screen.
     */
    private void navigateToMain() {
        IntentUtils.startActivityClearTop(this, MainActivity.class);
    }
}
