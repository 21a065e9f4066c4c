/*
 * Runs the repair bill requests for RepairOrderDetailView. Each public method sends one api call
 * wrapped in the RxUtils loading, scheduler and error transformers, and subscribes a private
 * handler that unpacks the BaseEntity. The bill row goes to showRepairOrderWithItems and the pay
 * way rows to showPayments. The presenter keeps no state of its own, so the order id is passed on
 * every call and each call stands alone.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.bike_repair.presenter.RepairReportPresenter;
import com.rentefen.tcp.mobile.client.module.bike_repair.view.RepairOrderDetailView;
import com.rentefen.tcp.mobile.client.net.request.ConfirmRepairReportForZeroRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.PayResultEntity;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderWithRepairItemEntity;

import java.util.List;

/**
 * Backs RepairOrderDetailActivity. A confirmed zero-amount bill is reported through
 * showZeroBillConfirmed and a finished payment through showPaymentDone; the activity routes both
 * to onSuccess.
 */
public class RepairReportPresenterImpl extends BasePresenter<RepairOrderDetailView> implements RepairReportPresenter {

    @Override
    public void loadRepairReport(long orderPkid) {
        api.getBikeRepairReportInfo(orderPkid)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onRepairReportLoaded);
    }

    @Override
    public void confirmZeroRepairReport(long orderPkid) {
        ConfirmRepairReportForZeroRequestArgs args = new ConfirmRepairReportForZeroRequestArgs();
        // The zero-bill args carry the order id as pkid.
        args.setPkid(orderPkid);
        api.confirmRepairReportForZero(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onZeroConfirmed);
    }

    @Override
    public void loadPayWays() {
        // Calls the repair-specific pay way endpoint, whereas the damage presenter calls
        // getOrderPayWay.
        api.getRepairPayWay()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onPayWaysLoaded);
    }

    @Override
    public void checkPaymentResult(long orderPkid) {
        api.checkRepairReportPaymentResult(orderPkid)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onPaymentChecked);
    }

    private void onPaymentChecked(BaseEntity entity) throws Exception {
        PayResultEntity result = (PayResultEntity) entity.getRow();

        // When the payment is not done no view method is called, so the activity's pay button
        // stays and it checks again on its next resume.
        if(result.isPAYMENT_DONE())
            view.showPaymentDone();
    }

    private void onPayWaysLoaded(BaseEntity entity) throws Exception {
        // The cast is unchecked, so a wrong element type fails only once PayMethodFragment uses an
        // element.
        List<PaymentEntity> payments = (List<PaymentEntity>) entity.getRows();
        view.showPayments(payments);
    }

    /**
     * The response body is ignored. Success alone is reported through showZeroBillConfirmed.
     */
    private void onZeroConfirmed(BaseEntity entity) throws Exception {
        view.showZeroBillConfirmed();
    }

    private void onRepairReportLoaded(BaseEntity entity) throws Exception {
        // Cast to RepairOrderWithRepairItemEntity; its pay status and pay money decide which
        // button the activity reveals.
        RepairOrderWithRepairItemEntity repairOrderInfo = (RepairOrderWithRepairItemEntity) entity.getRow();
        view.showRepairOrderWithItems(repairOrderInfo);
    }

}
