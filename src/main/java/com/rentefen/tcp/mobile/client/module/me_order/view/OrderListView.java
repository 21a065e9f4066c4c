/*
 * View contract through which a presenter hands a list of order entities to the screen.
 */
package com.rentefen.tcp.mobile.client.module.me_order.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.OrderEntity;

import java.util.List;

public interface OrderListView extends BaseView {
    void showOrders(List<OrderEntity> list);
}
