/*
 * Contract for loading a single lease order's detail by its id.
 */
package com.rentefen.tcp.mobile.client.module.me_order.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface OrderDetailPresenter extends Presenter {

    void loadOrderDetail(long id);
}
