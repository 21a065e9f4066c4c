/*
 * Fetches one lease order's details by its pkid and passes the single row of the response to
 * OrderDetailView. loadOrderDetail chains the request through the shared RxUtils transformers, and
 * then onOrderDetailLoaded unpacks getRow and calls showOrderDetail.
 */
package com.rentefen.tcp.mobile.client.module.bike.presenter;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.bike.contract.CostView;
import com.rentefen.tcp.mobile.client.module.bike.view.OrderDetailView;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> implements
                        CostView {

    @Override
    public void loadOrderDetail(long orderPkid) {
        api.getMyLeaseOrderDetail(orderPkid)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(response -> onOrderDetailLoaded(response));
    }

    /**
     * Reads the single-object row, not the rows list, since only one order is requested.
     */
    private void onOrderDetailLoaded(BaseEntity<OrderDetailEntity> response) throws Exception {
        OrderDetailEntity entity = response.getRow();
        view.showOrderDetail(entity);
    }

}
