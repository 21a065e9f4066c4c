package com.rentefen.tcp.mobile.client.module.bike;

import android.os.Bundle;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.core.Constants;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.BikeRentBinding;
import com.rentefen.tcp.mobile.client.module.bike.contract.BikeDetailView;
import com.rentefen.tcp.mobile.client.module.bike.presenter.PaymentPresenter;
import com.rentefen.tcp.mobile.client.module.bike.model.BikeRide;
import com.rentefen.tcp.mobile.client.module.bike.view.PaymentView;
import com.rentefen.tcp.mobile.client.module.other.PayMethodFragment;
import com.rentefen.tcp.mobile.client.module.other.callback.ActionCallback;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认租赁订单
 */
public class EnsureLeaseOrderActivity extends BaseActivity implements PaymentView, ActionCallback {
    BikeRide orderModel;
    int takeWayIndex;
    long pkid;
    double price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ensure_lease_order;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        ((BikeRentBinding) binding).commonTitle.frameLayout.setOnClickListener((v) -> onBackClick(v));
        ((BikeRentBinding) binding).commonTitle.rightText.setText("");
        ((BikeRentBinding) binding).payBtnTv.setOnClickListener((v) -> onPayClick(v));
    }

    @Override
    protected void initData() {
        orderModel = (BikeRide) getIntent().getSerializableExtra("ensureLeaseOrderModel");
        bindOrderModel();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        orderModel = (BikeRide) savedInstanceState.getSerializable("mEnsureLeaseOrderModel");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != orderModel) {
            ((BikeDetailView) presenter).checkPaymentResult(orderModel.getLeaseOrderPkid());
        }
    }

    @Override
    public void showPayWays(List<PaymentEntity> paymentEntities) {
        showPayFragment((ArrayList<PaymentEntity>) paymentEntities);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mEnsureLeaseOrderModel", orderModel);
    }

    protected BikeDetailView newPresenter() {
        return new PaymentPresenter();
    }

    public static Bundle createArguments(BikeRide model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ensureLeaseOrderModel", model);
        return bundle;
    }

    private void onPayClick(View v) {
        ((BikeDetailView) presenter).loadPayWays();
    }

    @Override
    public void onSuccess() {
        MobclickAgent.onEvent(EnsureLeaseOrderActivity.this, "tcp_client_count_rent_bike_pay_success");
        IntentUtils.startActivity(this, DoSuccActivity.class, DoSuccActivity.buildLeaseSuccArgs(orderModel));
        finish();
    }

    private void showPayFragment(ArrayList<PaymentEntity> payTypeEntities) {
        PayMethodFragment.newInstance(this,
                payTypeEntities,
                this.price,
                this.pkid).show(getSupportFragmentManager(), "PayFragment");
    }

    @Override
    public void onPaySuccess() {
        onSuccess();
    }


    private void onBackClick(View v) {
        finish();
    }

    private void bindOrderModel() {
        takeWayIndex = orderModel.getTakeWay();
        ((BikeRentBinding) binding).takeBikeWayTv.setText(Constants.choices[takeWayIndex]);
        ((BikeRentBinding) binding).branchTv.setText(orderModel.getBranchName());
        ((BikeRentBinding) binding).leaseLabel.leasePeriodTv.setText(orderModel.getLeaseDays() + "");
        ((BikeRentBinding) binding).leaseLabel.startTimeTv.setText(DateUtils.formatDate(orderModel.getStartTime()));
        ((BikeRentBinding) binding).leaseLabel.endTimeTv.setText(DateUtils.formatDate(orderModel.getEndTime()));
        ((BikeRentBinding) binding).leasePriceTv.setText(String.format("", orderModel.getLeasePrice()));
        ((BikeRentBinding) binding).bikeDepositTv.setText(String.format("", orderModel.getBikeDeposit()));
        ((BikeRentBinding) binding).totalPrice.setText(String.format("", orderModel.getTotalPrice()));
        if (takeWayIndex == 1) {
            ((BikeRentBinding) binding).sendPriceTv.setText(String.format("", orderModel.getDeliveryCost()));
            ((BikeRentBinding) binding).addressTv.setText(orderModel.getAddress());
            ((BikeRentBinding) binding).sendPriceLayoutRl.setVisibility(View.VISIBLE);
            ((BikeRentBinding) binding).addressDivider.setVisibility(View.VISIBLE);
            ((BikeRentBinding) binding).addressLayoutRl.setVisibility(View.VISIBLE);
        } else {
            ((BikeRentBinding) binding).sendPriceLayoutRl.setVisibility(View.GONE);
            ((BikeRentBinding) binding).addressDivider.setVisibility(View.GONE);
            ((BikeRentBinding) binding).addressLayoutRl.setVisibility(View.GONE);
        }
        this.price = orderModel.getTotalPrice();
        this.pkid = orderModel.getOrderPkid();
    }
}
