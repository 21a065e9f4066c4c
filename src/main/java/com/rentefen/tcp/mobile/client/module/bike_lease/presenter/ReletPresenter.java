/*
 * Declares the relet requests a view can trigger: payment methods, an order's payment status, a
 * bike's deposit and rent rules for a user, and order submission.
 */
package com.rentefen.tcp.mobile.client.module.bike_lease.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.net.request.DoBikeReletOrderRequestArgs;

public interface ReletPresenter extends Presenter {
    void loadPayWay();
    void checkPaymentResult(long orderPkid);
    void loadDepositAndRentList(long bikePkid, long userPkid);
    void submitRelet(DoBikeReletOrderRequestArgs args);
}
