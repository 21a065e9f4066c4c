/*
 * Handles the requests of RepairSuccDetailActivity through RepairOrderListView. loadRepairOrder
 * fetches one order and passes its row to showRepairOrderItem. cancelRepairOrder posts
 * CancelRepairRequestArgs with the id and reports back through showCancelled. Both wrap the api
 * observable in the RxUtils loading, scheduler and error transformers before subscribing.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.bike_repair.presenter.RepairOrderPresenter;
import com.rentefen.tcp.mobile.client.module.bike_repair.view.RepairOrderListView;
import com.rentefen.tcp.mobile.client.net.request.CancelRepairRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderEntity;

public class RepairOrderPresenterImpl extends BasePresenter<RepairOrderListView> implements RepairOrderPresenter {

    @Override
    public void loadRepairOrder(long pkid) {
        api.getBikeRepairOrderInfo(pkid)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onOrderLoaded);
    }

    @Override
    public void cancelRepairOrder(long orderPkid) {
        CancelRepairRequestArgs args = new CancelRepairRequestArgs();
        // The order id is set as repairOrderPkid on the cancel args.
        args.setRepairOrderPkid(orderPkid);
        api.cancelRepairOrder(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onCancelled);
    }

    /**
     * The response body is ignored. Success is reported through showCancelled, which the detail
     * screen handles by returning to MainActivity.
     */
    private void onCancelled(BaseEntity entity) throws Exception {
        view.showCancelled();
    }

    private void onOrderLoaded(BaseEntity entity) throws Exception {
        // Cast to RepairOrderEntity, the type that showRepairOrderItem takes, which then fills the
        // detail views.
        RepairOrderEntity repairOrder = (RepairOrderEntity) entity.getRow();
        view.showRepairOrderItem(repairOrder);
    }

}
