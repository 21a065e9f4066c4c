/*
 * Declares one presenter call, which loads a lease order's detail by its id.
 */
package com.rentefen.tcp.mobile.client.module.bike.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface CostView extends Presenter{
    /**
     * 加载租车订单详情
     */
    public void loadOrderDetail(long orderPkid);
}
