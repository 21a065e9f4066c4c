package com.rentefen.tcp.mobile.client.module.bike_repair.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderEntity;

/**
 * Rows arrive one entity per call. showCancelled reports a cancelled order.
 */
public interface RepairOrderListView extends BaseView {
    void showRepairOrderItem(RepairOrderEntity repairOrderEntity);

    void showCancelled();
}
