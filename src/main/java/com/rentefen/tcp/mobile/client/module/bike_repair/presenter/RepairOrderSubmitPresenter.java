/*
 * Sends a new repair order built from DoBikeRepairOrderRequestArgs; the implementation reports the
 * created order back.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.net.request.DoBikeRepairOrderRequestArgs;

public interface RepairOrderSubmitPresenter extends Presenter {

    void submitRepairOrder(DoBikeRepairOrderRequestArgs args);
}
