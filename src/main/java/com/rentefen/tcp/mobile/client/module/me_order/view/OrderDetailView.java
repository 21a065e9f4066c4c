/*
 * View contract through which a presenter hands one order detail entity to the screen.
 */
package com.rentefen.tcp.mobile.client.module.me_order.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

public interface OrderDetailView extends BaseView {
    void showOrderDetail(OrderDetailEntity detailEntity);
}
