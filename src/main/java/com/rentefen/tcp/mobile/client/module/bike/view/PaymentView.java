/*
 * Receives the payment methods to offer, and a signal with no data that the payment finished.
 */
package com.rentefen.tcp.mobile.client.module.bike.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;

import java.util.List;

public interface PaymentView extends BaseView {

    void showPayWays(List<PaymentEntity> payments);

    void onPaySuccess();

}
