/*
 * Requests a damage report screen makes: load the report and pay ways, confirm bike return, check
 * payment.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface DamageReportPresenter extends Presenter {

    void loadPayWays();

    void loadDamageReport(long orderPkid);

    void confirmReturnBike(long orderPkid);

    void checkPaymentResult(long orderPkid);
}
