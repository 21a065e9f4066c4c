/*
 * Carries out each ReletPresenter request by calling the inherited api, passing the stream through
 * the shared loading, scheduling and error transformers, and handing the response to a private
 * handler that updates the view. Every public method uses the same chain, and subscribe receives
 * only a success consumer. The handlers unwrap BaseEntity, using getRow for single results and
 * getRows for the payment list.
 */
package com.rentefen.tcp.mobile.client.module.bike_lease.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.bike_lease.presenter.ReletPresenter;
import com.rentefen.tcp.mobile.client.module.bike_lease.view.ReletView;
import com.rentefen.tcp.mobile.client.net.request.DoBikeReletOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.BikeCostRuleEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderEntity;
import com.rentefen.tcp.mobile.client.net.response.PayResultEntity;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;

import java.util.List;

public class ReletPresenterImpl extends BasePresenter<ReletView> implements ReletPresenter {


  @Override public void loadPayWay() {
    api.getOrderPayWay()
        .compose(RxUtils.loadingTransformer(view))
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.errorTransformer(view))
        .subscribe(this::onPayWayLoaded);
  }

  @Override public void checkPaymentResult(final long orderPkid) {
    api.checkReletOrderPaymentResult(orderPkid)
        .compose(RxUtils.loadingTransformer(view))
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.errorTransformer(view))
        .subscribe(this::onPaymentResult);
  }

  @Override public void loadDepositAndRentList(long bikePkid, long userPkid) {
    api.getLeaseBikeDespositAndRentList(bikePkid,userPkid)
        .compose(RxUtils.loadingTransformer(view))
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.errorTransformer(view))
        .subscribe(this::onDepositLoaded);
  }

  @Override public void submitRelet(DoBikeReletOrderRequestArgs args) {

    api.doBikeReletOrder(args)
        .compose(RxUtils.loadingTransformer(view))
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.errorTransformer(view))
        .subscribe(this::onReletResult);
  }

  private void onPaymentResult(BaseEntity<PayResultEntity> resultEntity) throws Exception {
    // Only a finished payment reaches the view; any other status does nothing, so the caller has
    // to check again later.
    boolean done = resultEntity.getRow().isPAYMENT_DONE();
    if(done) {
      view.finishWithSuccess();
    }
  }

  private void onPayWayLoaded(BaseEntity<PaymentEntity> baseEntity) throws Exception {
    // The payment list comes from getRows, not getRow.
    List<PaymentEntity> paymentEntities = baseEntity.getRows();
    ((ReletView)view).showPayments(paymentEntities);
  }

  private void onReletResult(BaseEntity<OrderEntity> baseEntity) throws Exception {
    // With no order row, the response message is shown instead of an order.
    if (baseEntity.getRow() != null) {
      view.showReletOrder(baseEntity.getRow());
    } else {
      view.showToast(baseEntity.getMsg());
    }
  }

  private void onDepositLoaded(BaseEntity<BikeCostRuleEntity> listBaseEntity) throws Exception {
    BikeCostRuleEntity entity = listBaseEntity.getRow();
    // The row goes to the view as-is, even when it is null.
    view.showCostRule(entity);
  }
}
