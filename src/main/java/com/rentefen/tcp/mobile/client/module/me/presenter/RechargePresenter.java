/*
 * Runs the top-up flow for a RechargeView. Payment methods are listed, a recharge order is created
 * for an amount, and the order id plus the chosen method go to a unified-pay endpoint for Alipay
 * or WeChat Pay; each server reply is cast out of BaseEntity and passed to the view. Client-side
 * payment is a second step: payAliOrder runs the Alipay SDK on an order string, while
 * launchWechatPay builds a PayReq and registers this presenter with WXPayEntryActivity, whose
 * callbacks arrive in onPaySuccess and onPayFailed. The payment status of an order can also be
 * queried by id.
 */
package com.rentefen.tcp.mobile.client.module.me.presenter;

import io.reactivex.Observable;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.module.me.contract.RechargeContract;
import com.rentefen.tcp.mobile.client.module.me.view.RechargeView;
import com.rentefen.tcp.mobile.client.module.thirdpart.AlipayResult;
import com.rentefen.tcp.mobile.client.net.request.DoRechargeOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.UnifyPayRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.PayResultEntity;
import com.rentefen.tcp.mobile.client.net.response.RechargeOrderEntity;
import com.rentefen.tcp.mobile.client.net.response.WechatPayEntity;
import com.rentefen.tcp.mobile.client.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

/**
 * Describe: 充值
 */
public class RechargePresenter extends BasePresenter<RechargeView> implements RechargeContract, WXPayEntryActivity.PayResultListener {
    @Override
    public void loadRechargeWays() {
        api.getRechargePayWay()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onRechargeWays);
    }

    /**
     * Rows arrive as a raw List and are passed to the view unconverted.
     */
    private void onRechargeWays(BaseEntity entity) throws Exception {
        List rows = entity.getRows();
        view.showPayments(rows);
    }

    @Override
    public void createRechargeOrder(double rechargeMoney) {
        // The amount is not checked here; zero or negative values go to the server as given.
        DoRechargeOrderRequestArgs args = new DoRechargeOrderRequestArgs(rechargeMoney);
        api.doRechargeOrder(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onRechargeOrder);
    }

    private void onRechargeOrder(BaseEntity entity) throws Exception {
        // getRow is cast directly, so a row of any other type throws ClassCastException inside the
        // subscriber.
        RechargeOrderEntity order = (RechargeOrderEntity) entity.getRow();
        view.showRechargeOrder(order);
    }

    @Override
    public void checkPaymentResult(long id) {
        api.checkRechargeOrderPaymentResult(id)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onPaymentChecked);
    }

    private void onPaymentChecked(BaseEntity baseEntity) throws Exception {
        PayResultEntity resultEntity = (PayResultEntity) baseEntity.getRow();
        // Only a true PAYMENT_DONE flag reaches the view; when it is false this callback does
        // nothing.
        boolean payResult = resultEntity.isPAYMENT_DONE();
        if (payResult) {
            view.showRetry();
        }
    }

    @Override
    public void requestAliPay(long id, String way) {
        // The Alipay and WeChat requests build the same arguments, the order's pkid and the pay
        // way string, and differ only in endpoint and response handling.
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(id);
        args.setPayWay(way);
        api.unifyPayRechargeOrderByAli(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onAliOrder);
    }

    private void onAliOrder(BaseEntity baseEntity) throws Exception {
        String order = (String) baseEntity.getRow();
        view.showError(order);
    }

    @Override
    public void payAliOrder(String orderInfo) {
        // Wrapping the SDK call in a stream keeps payV2, which waits for the Alipay flow to
        // return, inside the composed transformers rather than running it directly in the caller.
        Observable.just(orderInfo)
                .map(ali -> runAliPay(ali))
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onAliPayResult);
    }

    /**
     * Returns the SDK's result map unchanged; onAliPayResult parses it through AlipayResult.
     */
    private Map runAliPay(String order) throws Exception {
        PayTask alipay = new PayTask(view.getHostActivity());
        Map<String, String> result = alipay.payV2(order, true);
        Log.e("kke", result.toString());
        return result;
    }

    private void onAliPayResult(Map result) throws Exception {
        AlipayResult aliResult = new AlipayResult(result);

        // TextUtils.equals accepts null, so a missing status falls to the failure branch and the
        // view gets an empty message.
        String resultStatus = aliResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            view.showPaySuccess();
        } else {
            view.showPayFailed("");
        }
    }

    @Override
    public void requestWechatPay(long id, String way) {
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(id);
        args.setPayWay(way);
        api.unifyPayRechargeOrderByWechat(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onWechatOrder);
    }

    private void onWechatOrder(BaseEntity baseEntity) throws Exception {
        WechatPayEntity wechatPayEntity = (WechatPayEntity) baseEntity.getRow();
        view.showWechatPay(wechatPayEntity);
    }

    @Override
    public void launchWechatPay(WechatPayEntity order) {
        // This one id creates the IWXAPI, registers the app and fills request.appId.
        String svcAppId = "YOUR_WECHAT_APP_ID";
        // For the rest of this method, this local api shadows the inherited network api field.
        IWXAPI api = WXAPIFactory.createWXAPI(view.getHostActivity(), svcAppId);
        api.registerApp(svcAppId);
        // The listener is registered before sendReq so that the result WXPayEntryActivity receives
        // can be routed back to onPaySuccess or onPayFailed.
        WXPayEntryActivity.setPayResultListener(this);

        PayReq request = new PayReq();
        request.appId = svcAppId;
        // The remaining fields are copied one to one from the server's prepay response; a null
        // order throws NullPointerException here.
        request.partnerId = order.getPartnerid();
        request.prepayId = order.getPrepayid();
        request.nonceStr = order.getNoncestr();
        request.timeStamp = order.getTimestamp();
        request.packageValue = order.getPackageParam();
        request.sign = order.getSign();

        api.sendReq(request);
    }

    @Override
    public void onPaySuccess() {
        view.showPaySuccess();
    }

    @Override
    public void onPayFailed(String desc) {
        view.showPayFailed(desc);
    }
}
