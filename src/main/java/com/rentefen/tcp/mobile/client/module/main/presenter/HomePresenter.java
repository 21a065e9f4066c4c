/*
 * Loads the lease bike list from the api through RxUtils' loading, scheduler and error
 * transformers and passes the reply's rows to LeaseBikeView.showLeaseBikes.
 */
package com.rentefen.tcp.mobile.client.module.main.presenter;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.main.view.LeaseBikeView;
import com.rentefen.tcp.mobile.client.module.main.contract.HomeView;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.LeaseBikeEntity;

import java.util.List;

public class HomePresenter extends BasePresenter<LeaseBikeView> implements HomeView {

    @Override
    public void loadLeaseBikes() {
        api.getLeaseBikeList()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleLeaseBikes);
    }

    private void handleLeaseBikes(BaseEntity entity) throws Exception {
        // getRows is assigned to List<LeaseBikeEntity> unchecked, so the rows must be that type.
        // The list is passed on as returned, null or empty included.
        List<LeaseBikeEntity> bikeList = entity.getRows();
        view.showLeaseBikes(bikeList);
    }
}
