package com.rentefen.tcp.mobile.client.module.bike.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

/**
 * Actions for the bike detail screen's presenter.
 */
public interface BikeDetailView extends Presenter {
    /**
     * 加载车辆详情
     */
    public void loadBikeDetail(long bikeId);

    public void refreshState();
}
