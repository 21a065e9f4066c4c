/*
 * Checks whether a lease order has been paid and loads the available payment methods for
 * PaymentView. Both requests pass through the shared RxUtils transformers. The result handlers
 * then unpack the BaseEntity: a single PayResultEntity for the check and a list of PaymentEntity
 * for the methods.
 */
package com.rentefen.tcp.mobile.client.module.bike.presenter;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.bike.contract.BikeDetailView;
import com.rentefen.tcp.mobile.client.module.bike.view.PaymentView;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.PayResultEntity;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;

import java.util.List;

public class PaymentPresenter extends BasePresenter<PaymentView> implements BikeDetailView{


    @Override
    public void checkPaymentResult(long orderPkid) {
        api.checkLeaseOrderPaymentResult(orderPkid)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(result -> onPaymentResult(result));
    }

    private void onPaymentResult(BaseEntity<PayResultEntity> result) throws Exception {
        PayResultEntity entity = result.getRow();
        // Only a finished payment reaches the view; any other state ends here silently, so the
        // view gets no callback for an unpaid order.
        if(entity.isPAYMENT_DONE())
            view.onPaySuccess();
    }

    @Override
    public void loadPayWays() {
        api.getOrderPayWay()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(result -> onPayWaysLoaded(result));
    }

    private void onPayWaysLoaded(BaseEntity<PaymentEntity> result) throws Exception {
        // The list is handed over as returned, whether it is empty or not.
        List<PaymentEntity> payments = result.getRows();
        view.showPayWays(payments);
    }
}
