/*
 * Contract for loading one page of the user's lease order list.
 */
package com.rentefen.tcp.mobile.client.module.me_order.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface OrderListPresenter extends Presenter {

    void loadOrderList(int page);
}
