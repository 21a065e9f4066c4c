/*
 * Declares the lease-screen presenter calls. These load banners and deposit and rent rules for a
 * bike model, compute a distance between two points, and submit a lease order.
 */
package com.rentefen.tcp.mobile.client.module.bike.contract;

import com.amap.api.services.core.LatLonPoint;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.net.request.DoBikeLeaseOrderRequestArgs;

public interface BikeLeaseView extends Presenter {
    /**
     * 加载轮播图
     */
    void loadBanner(long bikeModelPkid);

    /**
     * 获取押金和租金
     */
    void loadDepositAndRent(long bikeModelPkid, long regionCompanyPkid);

    /**
     * 计算距离
     */
    void calculateDistance(LatLonPoint startPoint, LatLonPoint endPoint);

    /**
     * 提交租车订单
     */
    void submitLeaseOrder(DoBikeLeaseOrderRequestArgs args);
}
