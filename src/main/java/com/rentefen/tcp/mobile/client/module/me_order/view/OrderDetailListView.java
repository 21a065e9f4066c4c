/*
 * View contract through which a presenter hands a list of order detail entities to the screen.
 */
package com.rentefen.tcp.mobile.client.module.me_order.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

import java.util.List;

public interface OrderDetailListView extends BaseView {
    void showOrderDetails(List<OrderDetailEntity> detailEntityList);
}
