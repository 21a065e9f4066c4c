/*
 * Sends star ratings for a bike lease order or a bike repair to the server through the shared api,
 * and tells the view once the request returns. Each method fills a request-args object, then runs
 * the call through the loading, scheduler and error transformers from RxUtils. It then subscribes
 * a handler that ignores the response body and calls view.onSuccess.
 */
package com.rentefen.tcp.mobile.client.module.other.presenter;

import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.other.callback.SimpleCallback;
import com.rentefen.tcp.mobile.client.module.other.view.BikeStarApi;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.net.request.BikeLeaseStarRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.BikeRepairStarRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

/**
 * 自行车给星
 */
public class BikeStarPresenter extends BasePresenter<SimpleCallback> implements BikeStarApi{

    @Override
    public void starLeaseBike(long bikeLeaseOrderPkid, long branchPkid, int stars) {
        BikeLeaseStarRequestArgs args = new BikeLeaseStarRequestArgs();
        args.setBikeLeaseOrderPkid(bikeLeaseOrderPkid);
        args.setBranchPkid(branchPkid);
        args.setStars(stars);
        // Only an onNext handler is subscribed, so failures are left to the error transformer
        // composed above; onSuccess is reached only when the call emits.
        api.starLeaseBike(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleLeaseStarResult);
    }

    @Override
    public void starRepairBike(long repairReportPkid, long repairReportStaffPkid, boolean responseFlag, int stars) {
        BikeRepairStarRequestArgs args = new BikeRepairStarRequestArgs();
        args.setRepairReportPkid(repairReportPkid);
        args.setRepairReportStaffPkid(repairReportStaffPkid);
        // The request carries the flag as an int: true becomes 1 and false becomes 0.
        args.setResponseFlag(responseFlag ? 1 : 0);
        args.setStars(stars);
        api.starBikeRepair(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleRepairStarResult);
    }
    /**
     * 处理结果
     * @param entity 结果
     */
    private void handleLeaseStarResult(@SuppressWarnings("unused") BaseEntity entity)
            throws Exception {
        // The response body is not read; its arrival alone counts as success.
        view.onSuccess();
    }
    /**
     * 处理结果
     * @param entity 结果
     */
    private void handleRepairStarResult(@SuppressWarnings("unused") BaseEntity entity)
            throws Exception {
        view.onSuccess();
    }

}
