/*
 * Recharge screen contract: a presenter reports the created recharge order, the WeChat pay data
 * and the available payment methods. It then drives the view through its error, retry, loading and
 * pay-result states.
 */
package com.rentefen.tcp.mobile.client.module.me.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;
import com.rentefen.tcp.mobile.client.net.response.RechargeOrderEntity;
import com.rentefen.tcp.mobile.client.net.response.WechatPayEntity;

import java.util.List;

public interface RechargeView extends BaseView {
    void showRechargeOrder(RechargeOrderEntity rechargeOrder);

    void showWechatPay(WechatPayEntity wechatPay);

    void showPayments(List<PaymentEntity> payments);

    void showError(String message);

    void showToast(String message);

    void hideLoading();

    void showRetry();

    void showPaySuccess();

    void showPayFailed(String message);
}
