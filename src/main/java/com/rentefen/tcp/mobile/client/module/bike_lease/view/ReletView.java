/*
 * Callbacks that ReletPresenterImpl drives: payment methods from a list response, a created relet
 * order, the end of a completed payment, and a bike's cost rule.
 */
package com.rentefen.tcp.mobile.client.module.bike_lease.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.BikeCostRuleEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderEntity;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;

import java.util.List;

public interface ReletView extends BaseView {
    void showPayments(List<PaymentEntity> method);
    void showReletOrder(OrderEntity order);
    void finishWithSuccess();
    void showCostRule(BikeCostRuleEntity costRule);
}
