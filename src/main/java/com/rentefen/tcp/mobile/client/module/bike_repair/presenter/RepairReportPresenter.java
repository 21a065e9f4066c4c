/*
 * Requests of the repair bill screen: load the bill and pay ways, confirm a zero bill, check
 * payment.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface RepairReportPresenter extends Presenter {

    void loadPayWays();

    void loadRepairReport(long orderPkid);

    void confirmZeroRepairReport(long orderPkid);

    void checkPaymentResult(long orderPkid);
}
