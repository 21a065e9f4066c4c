/*
 * Declares the screen callbacks a bike presenter uses to show driving distance, a cost rule, an
 * order and banner images, plus a refreshView hook that takes no arguments.
 */
package com.rentefen.tcp.mobile.client.module.bike.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.BikeBannerEntity;
import com.rentefen.tcp.mobile.client.net.response.BikeCostRuleEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderEntity;

import java.util.List;

public interface BikeView extends BaseView {

    void showDriveDistance(float distance);

    void showCostRule(BikeCostRuleEntity costRule);

    void showOrder(OrderEntity order);

    void showBanners(List<BikeBannerEntity> bikeBannerEntities);

    void refreshView();
}
