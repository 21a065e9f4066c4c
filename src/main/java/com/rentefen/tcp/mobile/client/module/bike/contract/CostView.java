package com.rentefen.tcp.mobile.client.module.bike.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

/**
 * Presenter contract for the cost rule screen.
 */
public interface CostView extends Presenter{
    /**
     * 加载计费规则
     */
    public void loadCostRule(long cityId);
}
