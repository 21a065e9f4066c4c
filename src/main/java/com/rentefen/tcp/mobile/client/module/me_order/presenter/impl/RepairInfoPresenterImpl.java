/*
 * Loads one page of repair records for a given order and shows them on the RepairOrderListView.
 * The id and page go to getMyBikeRepairInfo with a page size of 20. The loading, scheduler and
 * error transformers are applied before subscribing handleRepairInfo, which forwards getRows() to
 * showRepairOrderList.
 */
package com.rentefen.tcp.mobile.client.module.me_order.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.RepairInfoPresenter;
import com.rentefen.tcp.mobile.client.module.me_order.view.RepairOrderListView;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

public class RepairInfoPresenterImpl extends BasePresenter<RepairOrderListView> implements RepairInfoPresenter {

    @Override
    public void loadRepairInfo(long id, int page) {
        api.getMyBikeRepairInfo(id, page, 20)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleRepairInfo);
    }

    /**
     * Receives each emitted response and hands its row list straight to the view.
     */
    private void handleRepairInfo(BaseEntity entity) throws Exception {
        view.showRepairOrderList(entity.getRows());
    }
}
