package com.rentefen.tcp.mobile.client.module.bike_repair.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderWithRepairItemEntity;

import java.util.List;

/**
 * Same shape as DamageReportView: the order with its repair items, the payments through a separate
 * call, then the confirmation of a zero bill or of a payment.
 */
public interface RepairOrderDetailView extends BaseView {
    void showZeroBillConfirmed();

    void showRepairOrderWithItems(RepairOrderWithRepairItemEntity repairOrderWithItems);

    void showPayments(List<PaymentEntity> paymentList);

    void hideLoading();

    void showPaymentDone();
}
