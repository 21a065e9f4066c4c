/*
 * Carries out damage report requests for a DamageReportView. Each public method builds one api
 * call, composes the RxUtils loading, scheduler and error transformers around it, and subscribes a
 * private handler. Each handler unwraps the BaseEntity and calls one view method: the report row
 * goes to showDamageOrder, the pay way rows to showPayments, a return confirmation to
 * onReturnBikeSuccess, and a finished payment to onActionComplete. The presenter keeps no state of
 * its own, so every call takes the order id again.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.bike_repair.presenter.DamageReportPresenter;
import com.rentefen.tcp.mobile.client.module.bike_repair.view.DamageReportView;
import com.rentefen.tcp.mobile.client.net.request.ConfirmReturnBikeRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.DamageOrderEntity;
import com.rentefen.tcp.mobile.client.net.response.PayResultEntity;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;

import java.util.List;

public class DamageReportPresenterImpl extends BasePresenter<DamageReportView> implements DamageReportPresenter {


    @Override
    public void loadDamageReport(long orderPkid) {
        api.getBikeDamageReportInfo(orderPkid)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onDamageReportLoaded);
    }

    @Override
    public void confirmReturnBike(long orderPkid) {
        ConfirmReturnBikeRequestArgs args = new ConfirmReturnBikeRequestArgs();
        args.setPkid(orderPkid);
        // The order id travels as the pkid field of the return request args.
        api.confirmReturnBike(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onReturnConfirmed);
    }

    @Override
    public void loadPayWays() {
        // Uses the general order pay way endpoint, whereas the repair presenter calls
        // getRepairPayWay.
        api.getOrderPayWay()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onPayWaysLoaded);
    }

    @Override
    public void checkPaymentResult(long orderPkid) {
        api.checkDamageReportPaymentResult(orderPkid)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onPaymentChecked);
    }

    /**
     * Only a finished payment reaches the view, through onActionComplete. Otherwise the view is not
     * called, so the view must check again to learn of a later payment.
     */
    private void onPaymentChecked(BaseEntity entity) throws Exception {
        // The row is cast to PayResultEntity, so this endpoint's response must carry that type.
        PayResultEntity result = (PayResultEntity) entity.getRow();

        if(result.isPAYMENT_DONE())
            view.onActionComplete();
    }

    private void onDamageReportLoaded(BaseEntity entity) throws Exception {
        // Cast to DamageOrderEntity, the type that showDamageOrder takes.
        DamageOrderEntity damageOrder = (DamageOrderEntity) entity.getRow();
        view.showDamageOrder(damageOrder);
    }

    /**
     * The response body is ignored. Success alone is signalled through onReturnBikeSuccess.
     */
    private void onReturnConfirmed(BaseEntity entity) throws Exception {
        view.onReturnBikeSuccess();
    }

    private void onPayWaysLoaded(BaseEntity entity) throws Exception {
        // Pay ways come from getRows, the list part of the response. The cast is unchecked, so a
        // wrong element type fails only where an element is used.
        List<PaymentEntity> payments = (List<PaymentEntity>) entity.getRows();
        view.showPayments(payments);
    }
}
