/*
 * Receives the one order detail entity that a presenter loads for the order screen.
 */
package com.rentefen.tcp.mobile.client.module.bike.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

public interface OrderDetailView extends BaseView {

    void showOrderDetail(OrderDetailEntity entity);
}
