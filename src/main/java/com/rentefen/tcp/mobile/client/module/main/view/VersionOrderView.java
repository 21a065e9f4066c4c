/*
 * Contract for a screen that receives two separate results: the details of an order and the data
 * for a new app version.
 */
package com.rentefen.tcp.mobile.client.module.main.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.NewVersionEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

public interface VersionOrderView extends BaseView {
    void showOrderDetail(OrderDetailEntity entity);

    void showNewVersion(NewVersionEntity newVersion);
}
