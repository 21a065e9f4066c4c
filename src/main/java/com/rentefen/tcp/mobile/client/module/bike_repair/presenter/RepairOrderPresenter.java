/*
 * Loads one repair order by id and cancels one; RepairSuccDetailActivity uses both.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface RepairOrderPresenter extends Presenter {

    void loadRepairOrder(long pkid);

    void cancelRepairOrder(long orderPkid);
}
