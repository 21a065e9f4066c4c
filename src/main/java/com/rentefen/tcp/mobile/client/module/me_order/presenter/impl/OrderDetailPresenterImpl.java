/*
 * Fetches one lease order's detail by id and shows it on the OrderDetailView. The request goes
 * through the same three RxUtils transformers as the list presenters. handleOrderDetail reads
 * entity.getRow() rather than getRows() and casts it to OrderDetailEntity before calling
 * view.showOrderDetail.
 */
package com.rentefen.tcp.mobile.client.module.me_order.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.OrderDetailPresenter;
import com.rentefen.tcp.mobile.client.module.me_order.view.OrderDetailView;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

public class OrderDetailPresenterImpl extends BasePresenter<OrderDetailView> implements OrderDetailPresenter {

    @Override
    public void loadOrderDetail(long id) {
        api.getMyLeaseOrderDetail(id)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleOrderDetail);
    }

    /**
     * The cast requires the single row in the response to be an OrderDetailEntity; any other type
     * throws ClassCastException inside the subscriber.
     */
    private void handleOrderDetail(BaseEntity entity) throws Exception {
        view.showOrderDetail((OrderDetailEntity)entity.getRow());
    }
}
