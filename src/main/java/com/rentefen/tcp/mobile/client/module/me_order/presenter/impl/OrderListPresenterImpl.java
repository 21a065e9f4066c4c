/*
 * Loads one page of the user's lease orders and passes the rows to
 * OrderDetailListView.showOrderDetails. The request is composed with the loading, scheduler and
 * error transformers before handleOrderList is subscribed.
 */
package com.rentefen.tcp.mobile.client.module.me_order.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.OrderListPresenter;
import com.rentefen.tcp.mobile.client.module.me_order.view.OrderDetailListView;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

public class OrderListPresenterImpl extends BasePresenter<OrderDetailListView> implements OrderListPresenter {

    @Override
    public void loadOrderList(int page) {
        // The page size is a constant 20, matching the other list presenters here.
        api.getMyLeaseOrderList(page, 20)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleOrderList);
    }

    private void handleOrderList(BaseEntity entity) throws Exception {
        view.showOrderDetails(entity.getRows());
    }
}
