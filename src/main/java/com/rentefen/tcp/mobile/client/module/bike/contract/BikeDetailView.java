/*
 * Declares the bike-detail presenter calls: checking a lease order's payment result and loading
 * pay ways.
 */
package com.rentefen.tcp.mobile.client.module.bike.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface BikeDetailView extends Presenter {
    /**
     * 查询租车订单支付结果
     */
    public void checkPaymentResult(long orderPkid);

    public void loadPayWays();
}
