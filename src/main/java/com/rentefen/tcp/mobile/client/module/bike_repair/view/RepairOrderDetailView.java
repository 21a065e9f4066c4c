package com.rentefen.tcp.mobile.client.module.bike_repair.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderWithRepairItemEntity;

import java.util.List;

/**
 * Same shape as DamageReportView: a loading bracket, the order with its repair items, then the
 * payments through a separate call.
 */
public interface RepairOrderDetailView extends BaseView {
    void showLoading();

    void showRepairOrderWithItems(RepairOrderWithRepairItemEntity repairOrderWithItems);

    void showPayments(List<PaymentEntity> paymentList);

    void hideLoading();

    void hideLoading3();
}
