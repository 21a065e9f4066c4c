/*
 * Callbacks a presenter drives for a damage report: a bike return's success, the damage order, its
 * payments, hiding the loading indicator and a finished action.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.DamageOrderEntity;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;

import java.util.List;

public interface DamageReportView extends BaseView {
    void onReturnBikeSuccess();

    void showDamageOrder(DamageOrderEntity damageOrder);

    void showPayments(List<PaymentEntity> paymentList);

    void hideLoading();

    void onActionComplete();
}
