/*
 * Presenter contract for topping up: list payment methods, create an order, pay it through Alipay
 * or WeChat Pay, and query the payment result.
 */
package com.rentefen.tcp.mobile.client.module.me.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.net.response.WechatPayEntity;

/**
 * Describe: 充值
 */
public interface RechargeContract extends Presenter {
    void loadRechargeWays();

    void createRechargeOrder(double amount);

    void checkPaymentResult(long id);

    void requestAliPay(long id, String way);

    void launchWechatPay(WechatPayEntity entity);

    void payAliOrder(String orderInfo);

    void requestWechatPay(long id, String way);
}
