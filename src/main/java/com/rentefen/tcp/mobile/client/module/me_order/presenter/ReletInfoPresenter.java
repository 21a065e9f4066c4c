/*
 * Contract for loading one page of relet records for an order id.
 */
package com.rentefen.tcp.mobile.client.module.me_order.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface ReletInfoPresenter extends Presenter {

    void loadReletInfo(long orderId, int page);
}
