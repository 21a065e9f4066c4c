/*
 * Submits a new repair order. The args go to api.doBikeRepairOrder through the RxUtils loading,
 * scheduler and error transformers, and the returned row, cast to RepairOrderEntity, is handed to
 * the view's showRepairOrder.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.bike_repair.presenter.RepairOrderSubmitPresenter;
import com.rentefen.tcp.mobile.client.module.bike_repair.view.RepairOrderView;
import com.rentefen.tcp.mobile.client.net.request.DoBikeRepairOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderEntity;

public class RepairOrderSubmitPresenterImpl extends BasePresenter<RepairOrderView> implements RepairOrderSubmitPresenter {

    @Override
    public void submitRepairOrder(DoBikeRepairOrderRequestArgs args) {
        // The args object is sent exactly as given, with no check made here.
        api.doBikeRepairOrder(args).compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onRepairOrderSubmitted);
    }

    private void onRepairOrderSubmitted(BaseEntity entity) throws Exception {
        RepairOrderEntity repairOrder = (RepairOrderEntity) entity.getRow();
        view.showRepairOrder(repairOrder);
    }
}
