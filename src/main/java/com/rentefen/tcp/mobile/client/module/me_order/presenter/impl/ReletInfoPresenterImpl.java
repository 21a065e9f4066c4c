/*
 * Loads one page of relet records for a given order and shows them on the OrderListView. The order
 * id and page go to getMyBikeReletInfo with a fixed page size of 20. The result passes through the
 * RxUtils transformers, and handleReletInfo forwards getRows() to view.showOrders.
 */
package com.rentefen.tcp.mobile.client.module.me_order.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.ReletInfoPresenter;
import com.rentefen.tcp.mobile.client.module.me_order.view.OrderListView;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

public class ReletInfoPresenterImpl extends BasePresenter<OrderListView> implements ReletInfoPresenter {

    @Override
    public void loadReletInfo(long id, int page) {
        api.getMyBikeReletInfo(id, page, 20)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleReletInfo);
    }

    /**
     * Only the rows are forwarded; any other data in the BaseEntity is not read here.
     */
    private void handleReletInfo(BaseEntity entity) throws Exception {
        view.showOrders(entity.getRows());
    }
}
