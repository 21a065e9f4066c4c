/*
 * Loads one page of maintenance orders and hands the returned rows to the RepairOrderView.
 * loadMaintenanceList builds the api request and passes it through the RxUtils loading, scheduler
 * and error transformers, in that order. It then subscribes handleMaintenanceList, which forwards
 * entity.getRows() to view.showRepairOrders.
 */
package com.rentefen.tcp.mobile.client.module.me_order.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.MaintenancePresenter;
import com.rentefen.tcp.mobile.client.module.me_order.view.RepairOrderView;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

public class MaintenancePresenterImpl extends BasePresenter<RepairOrderView> implements MaintenancePresenter{

    @Override
    public void loadMaintenanceList(int page) {
        // The page size is fixed at 20; the caller chooses only the page number.
        api.getMyMaintenanceList(page, 20)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleMaintenanceList);
    }

    /**
     * The throws clause compiles only because the functional interface that subscribe takes
     * declares a checked exception.
     */
    private void handleMaintenanceList(BaseEntity entity) throws Exception {
        view.showRepairOrders(entity.getRows());
    }
}
