package com.rentefen.tcp.mobile.client.module.bike;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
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
public class OrderSuccDetailActivity extends BaseActivity implements OrderDetailView {
    long orderPkid;
    OrderDetailEntity orderDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_succ_detail;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        ((OrderDetailBindingBase) binding).titleInclude.rightText.setText("");
        ((OrderDetailBindingBase) binding).titleInclude.frameLayout.setOnClickListener((v)->onBackClick(v));
        ((OrderDetailBindingBase) binding).goHomeBtnTv.setOnClickListener((v)->onHomeClick(v));
    }

    protected CostView newPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void initData() {
        orderPkid = getIntent().getLongExtra("orderPkid", 0L);
        ((CostView) presenter).loadOrderDetail(orderPkid);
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

    private void bindDetail() {
        boolean takeReceive = !TextUtils.equals(orderDetail.getTakeWay(), "10");
        Date createdTime = new Date(orderDetail.getOrderTime());
        Date leaseStartTime = new Date(orderDetail.getLeaseStartDate());
        Date leaseEndTime = new Date(orderDetail.getLeaseEndDate());
        double totalExpense = orderDetail.getLeasePeroidMoney() + orderDetail.getBikeDeposit();
        ((OrderDetailBindingBase) binding).orderNoTv.setText(orderDetail.getOrderNo());
        ((OrderDetailBindingBase) binding).orderTimeTv.setText(DateUtils.formatDateTime(createdTime));
        ((OrderDetailBindingBase) binding).orderStatusTv.setText(orderDetail.getOrderStatusName());
        ((OrderDetailBindingBase) binding).takeBikeWayTv.setText(Constants.choices[takeReceive ? 1 : 0]);
        ((OrderDetailBindingBase) binding).branchTv.setText(orderDetail.getBranchName());
        ((OrderDetailBindingBase) binding).leaseWithLabel.leasePeriodTv.setText(orderDetail.getLeasePeroidDays() + "");
        ((OrderDetailBindingBase) binding).leaseWithLabel.startTimeTv.setText(DateUtils.formatDate(leaseStartTime));
        ((OrderDetailBindingBase) binding).leaseWithLabel.endTimeTv.setText(DateUtils.formatDate(leaseEndTime));
        ((OrderDetailBindingBase) binding).leasePriceTv.setText(String.format("", orderDetail.getLeasePeroidMoney()));
        ((OrderDetailBindingBase) binding).bikeDepositTv.setText(String.format("", orderDetail.getBikeDeposit()));
        if (takeReceive) {
            totalExpense += orderDetail.getDeliveryCost();
            ((OrderDetailBindingBase) binding).sendPriceTv.setText(String.format("", orderDetail.getDeliveryCost()));
            ((OrderDetailBindingBase) binding).addressTv.setText(orderDetail.getDeliveryAddress());
            ((OrderDetailBindingBase) binding).sendPriceLayout.setVisibility(View.VISIBLE);
            ((OrderDetailBindingBase) binding).addressLayout.setVisibility(View.VISIBLE);
        } else {
            ((OrderDetailBindingBase) binding).sendPriceLayout.setVisibility(View.GONE);
            ((OrderDetailBindingBase) binding).addressLayout.setVisibility(View.GONE);
        }
        ((OrderDetailBindingBase) binding).totalPriceTv.setText(String.format("", totalExpense));
    }

    private void navigateToMain() {
        IntentUtils.startActivityClearTop(this, MainActivity.class);
    }
}
