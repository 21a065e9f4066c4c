/*
 * Contract for loading one page of repair records for an order id.
 */
package com.rentefen.tcp.mobile.client.module.me_order.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface RepairInfoPresenter extends Presenter {

    void loadRepairInfo(long orderId, int page);
}
