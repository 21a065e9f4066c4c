/*
 * View contract through which a presenter hands a list of repair order entities to a second
 * screen.
 */
package com.rentefen.tcp.mobile.client.module.me_order.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderEntity;

import java.util.List;

public interface RepairOrderView extends BaseView {
    void showRepairOrders(List<RepairOrderEntity> list);
}
