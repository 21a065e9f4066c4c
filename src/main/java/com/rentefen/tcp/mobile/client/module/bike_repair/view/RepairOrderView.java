/*
 * Callback through which a presenter hands one repair order entity to a screen.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderEntity;

public interface RepairOrderView extends BaseView {
    void showRepairOrder(RepairOrderEntity order);
}
