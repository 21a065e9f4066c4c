/*
 * Presenter contract for paying lease, relet, repair and damage orders by Alipay, Wechat or
 * balance, plus the two methods that launch the Alipay and Wechat client flows from the data the
 * server returns.
 */
package com.rentefen.tcp.mobile.client.module.other.view;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.net.response.WechatPayEntity;

/**
 * 支付接口
 */
public interface PaymentApi extends Presenter{

    void payLeaseOrderByAli(long pkid, String payWay);

    /**
     * Takes the WechatPayEntity that the Wechat pay methods deliver to the view.
     */
    void startWechatPay(WechatPayEntity payEntity);

    void startAliPay(String orderInfo);

    void payLeaseOrderByWechat(long pkid, String payWay);

    void payLeaseOrderByBalance(long pkid, String payWay);

    void payReletOrderByAli(long pkid, String payWay);

    void payReletOrderByWechat(long pkid, String payWay);

    void payReletOrderByBalance(long pkid, String payWay);

    void payRepairOrderByAli(long pkid, String payWay);

    void payRepairOrderByWechat(long pkid, String payWay);

    void payRepairOrderByBalance(long pkid, String payWay);

    void payDamageOrderByAli(long pkid, String payWay);

    void payDamageOrderByWechat(long pkid, String payWay);

    void payDamageOrderByBalance(long pkid, String payWay);
}
