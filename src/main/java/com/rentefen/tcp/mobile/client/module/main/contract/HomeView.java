/*
 * Presenter contract whose single operation loads the bikes available for lease.
 */
package com.rentefen.tcp.mobile.client.module.main.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface HomeView extends Presenter {

    /**
     * 加载可租用单车
     */
    void loadLeaseBikes();
}
