/*
 * Shows a lease order built by the order form and lets the user pay for it. The BikeRide model
 * comes from the intent, or from saved state after the activity is recreated. bindOrderModel fills
 * the screen and copies out the amount and order pkid the payment dialog needs. Each resume asks
 * the presenter to check the payment for the lease order, and a successful payment opens the
 * success screen and closes this one.
 */
package com.rentefen.tcp.mobile.client.module.bike;

import android.os.Bundle;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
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
public class EnsureLeaseOrderActivity extends BaseActivity<BikeRentBinding, BikeDetailView>
        implements PaymentView, ActionCallback {
    /**
     * Read in initData from the intent extra and also restored in onRestoreInstanceState; the
     * saved state uses its own key.
     */
    BikeRide orderModel;
    /**
     * Copied from the model in bindOrderModel; price and pkid are what the payment dialog
     * receives.
     */
    int takeWayIndex;
    long pkid;
    double price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ensure_lease_order;
    }

    @Override
    protected BikeDetailView createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        binding.commonTitle.leftButton.setOnClickListener((v) -> onBackClick(v));
        binding.commonTitle.titleText.setText("");
        binding.payBtnTv.setOnClickListener((v) -> onPayClick(v));
    }

    @Override
    protected void initData() {
        orderModel = (BikeRide) getIntent().getSerializableExtra("ensureLeaseOrderModel");
        bindOrderModel();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Brings back the model that onSaveInstanceState stored, so onResume can still check
        // payment after the activity is recreated.
        orderModel = (BikeRide) savedInstanceState.getSerializable("mEnsureLeaseOrderModel");
    }

    /**
     * Checks payment each time the screen comes back into view, as long as a model is present; the
     * lease-order pkid is used here, not the order pkid.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != orderModel) {
            presenter.checkPaymentResult(orderModel.getLeaseOrderPkid());
        }
    }

    @Override
    public void showPayWays(List<PaymentEntity> paymentEntities) {
        // The cast assumes the presenter delivers an ArrayList.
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
        presenter.loadPayWays();
    }

    /**
     * Records an analytics event and opens the success screen with the same model. It then
     * finishes, so going back skips this screen.
     */
    @Override
    public void onSuccess() {
        MobclickAgent.onEvent(EnsureLeaseOrderActivity.this, "tcp_client_count_rent_bike_pay_success");
        IntentUtils.startActivity(this, DoSuccActivity.class, DoSuccActivity.buildLeaseSuccArgs(orderModel));
        finish();
    }

    /**
     * The dialog is given the total price and the order pkid taken from the model in
     * bindOrderModel.
     */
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

    /**
     * The take way indexes Constants.choices directly, so it must be 0 or 1. The delivery rows
     * appear only for 1, and the total already includes the delivery cost added by the order form.
     */
    private void bindOrderModel() {
        takeWayIndex = orderModel.getTakeWay();
        binding.takeBikeWayTv.setText(Constants.choices[takeWayIndex]);
        binding.branchTv.setText(orderModel.getBranchName());
        binding.leaseLabel.leasePeriodTv.setText(orderModel.getLeaseDays() + "");
        binding.leaseLabel.startTimeTv.setText(DateUtils.formatDate(orderModel.getStartTime()));
        binding.leaseLabel.endTimeTv.setText(DateUtils.formatDate(orderModel.getEndTime()));
        binding.leasePriceTv.setText(String.format("", orderModel.getLeasePrice()));
        binding.bikeDepositTv.setText(String.format("", orderModel.getBikeDeposit()));
        binding.totalPrice.setText(String.format("", orderModel.getTotalPrice()));
        if (takeWayIndex == 1) {
            binding.sendPriceTv.setText(String.format("", orderModel.getDeliveryCost()));
            binding.addressTv.setText(orderModel.getAddress());
            binding.sendPriceLayoutRl.setVisibility(View.VISIBLE);
            binding.addressDivider.setVisibility(View.VISIBLE);
            binding.addressLayoutRl.setVisibility(View.VISIBLE);
        } else {
            binding.sendPriceLayoutRl.setVisibility(View.GONE);
            binding.addressDivider.setVisibility(View.GONE);
            binding.addressLayoutRl.setVisibility(View.GONE);
        }
        this.price = orderModel.getTotalPrice();
        this.pkid = orderModel.getOrderPkid();
    }
}
