/*
 * Fills the order-detail tab from an OrderDetailEntity and links to its damage report. Its own
 * setup hooks do nothing; OrderDetailActivity calls showOrder. showOrder stores the entity for the
 * link click, writes the header, pickup, lease and price fields, toggles the optional rows and
 * computes the total.
 */
package com.rentefen.tcp.mobile.client.module.me_order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseFragment;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.core.helper.MoneyFormatter;
import com.rentefen.tcp.mobile.client.databinding.LeaseOrderBaseBinding;
import com.rentefen.tcp.mobile.client.module.bike_repair.DamageReportOrderActivity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

import java.util.Date;

public class OrderDetailFragment extends BaseFragment<LeaseOrderBaseBinding, Presenter> {
    /**
     * Set by showOrder; openDamageReport reads its damage-report id from here, so the link only
     * works after showOrder has run.
     */
    OrderDetailEntity order;

    private void onDamageReportClick(View view) {
        openDamageReport();
    }

    private void openDamageReport() {
        Bundle bundle = DamageReportOrderActivity.buildArguments(order.getDamageReportOrderPkid());
        IntentUtils.startActivity(getContext(), DamageReportOrderActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    public void showOrder(OrderDetailEntity detail) {
        order = detail;
        binding.layoutOrderDetail.orderStatusTv.setText(detail.getOrderStatusName());
        binding.layoutOrderDetail.orderNoTv.setText(detail.getOrderNo());
        binding.layoutOrderDetail.orderTimeTv.setText(DateUtils.formatDateTime(new Date(detail.getOrderTime())));
        binding.takeBikeWayTv.setText(detail.getTakeWayName());
        binding.branchTv.setText(detail.getBranchName());
        binding.layoutLeaseWithLabel.leasePeriodTv.setText(detail.getLeasePeroidDays() + "天");
        binding.layoutLeaseWithLabel.startTimeTv.setText(DateUtils.formatDate(new Date(detail.getLeaseStartDate())));
        binding.layoutLeaseWithLabel.endTimeTv.setText(DateUtils.formatDate(new Date(detail.getLeaseEndDate())));
        binding.leasePriceTv.setText(MoneyFormatter.format(detail.getLeasePeroidMoney()));
        binding.bikeDepositTv.setText(MoneyFormatter.format(detail.getBikeDeposit()));
        // The total starts as lease money plus deposit, and the delivery cost is added below only
        // when the take way is "20". Example: lease 100, deposit 300 and delivery 20 give 420 with
        // take way "20", and 400 with any other take way.
        double amount = detail.getLeasePeroidMoney() + detail.getBikeDeposit();


        // The return-branch row is filled for status "30" or "40" and hidden for every other
        // status, including null.
        if (TextUtils.equals(detail.getOrderStatus(), "30") ||
                TextUtils.equals(detail.getOrderStatus(), "40")) {
            binding.returnBranchTv.setText(detail.getReturnBranchName());
        }else {
            binding.returnBikeLayoutLl.setVisibility(View.GONE);
        }

        // The damage-report row shows only when the order carries a report id.
        if (detail.getDamageReportOrderPkid()!=null){
            binding.goDamageReportLayoutRl.setVisibility(View.VISIBLE);
        }else {
            binding.goDamageReportLayoutRl.setVisibility(View.GONE);
        }

        if (TextUtils.equals(detail.getTakeWay(), "20")) {
            binding.sendPriceLayoutRl.setVisibility(View.VISIBLE);
            binding.sendPriceTv.setText(MoneyFormatter.format(detail.getDeliveryCost()));
            amount += detail.getDeliveryCost();
        } else {
            binding.sendPriceLayoutRl.setVisibility(View.GONE);
        }
        binding.totalPriceTv.setText(MoneyFormatter.format(amount));
        // The listener is set on each showOrder call rather than in initView; it leads to
        // openDamageReport, which needs order to be set.
        binding.goDamageReportBtnTv.setOnClickListener(view -> onDamageReportClick(view));
    }
}
