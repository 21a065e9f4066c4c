/*
 * Drives online payment of four kinds of order (lease, relet, repair and damage), each by Alipay,
 * Wechat or balance. Every payXOrderByY method sends a UnifyPayRequestArgs with the order pkid and
 * payWay to a matching server endpoint. For Alipay the server's row is a string handed to
 * view.onAliPayOrderInfo, and startAliPay is the method that runs such a string through the Alipay
 * PayTask. For Wechat the row is a WechatPayEntity given to view.onPayEntity, and startWechatPay
 * sends it to the Wechat client; balance payments report success at once. Wechat results come back
 * through the PayResultListener callbacks and Alipay results through handleAliResult.
 */
package com.rentefen.tcp.mobile.client.module.other.presenter;

import io.reactivex.Observable;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.other.callback.WechatPayCallback;
import com.rentefen.tcp.mobile.client.module.other.view.PaymentApi;
import com.rentefen.tcp.mobile.client.module.thirdpart.AlipayResult;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.net.request.UnifyPayRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.WechatPayEntity;
import com.rentefen.tcp.mobile.client.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 在线支付，微信、阿里支付都在这里做了处理。
 */
public class PaymentPresenter extends BasePresenter<WechatPayCallback> implements PaymentApi,
    WXPayEntryActivity.PayResultListener{

    @Override
    public void payLeaseOrderByAli(long pkid, String payWay) {
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(pkid);
        args.setPayWay(payWay);
        // The loading transformer is composed first, then scheduling, then error handling; every
        // server call in this class uses the same chain, and only a success consumer is
        // subscribed.
        api.unifyPayLeaseOrderByAli(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleLeaseAliPay);
    }


    @Override
    public void startWechatPay(WechatPayEntity payEntity) {
        // A new API handle is created and registered on each call, bound to the view's host
        // activity; the same app id string is used for creation, for registration and in the
        // request.
        com.tencent.mm.opensdk.openapi.IWXAPI wxApi =
                  WXAPIFactory.createWXAPI(view.getHostActivity(), "WECHAT_APP_ID");
        wxApi.registerApp("WECHAT_APP_ID");
        // Registered before the request is sent, so onPaySuccess or onPayFailed can reach this presenter
        // when the Wechat client returns.
        WXPayEntryActivity.setPayResultListener(this);
        // Every PayReq field except appId is copied unchanged from the server's WechatPayEntity;
        // nothing is signed or computed on the client.
        com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
        request.appId = "WECHAT_APP_ID";
        request.partnerId = payEntity.getPartnerid();
        request.prepayId = payEntity.getPrepayid();
        request.nonceStr = payEntity.getNoncestr();
        request.timeStamp = payEntity.getTimestamp();
        request.packageValue = payEntity.getPackageParam();
        request.sign = payEntity.getSign();
        // If sendReq returns false, the failure path runs at once with a null message, which
        // onPayFailed passes on to view.onWarning.
        if (!wxApi.sendReq(request)) onPayFailed(null);

    }

    @Override
    public void startAliPay(String orderInfo) {
        // The order string passes through map(payByAli) ahead of the transformers, so the blocking
        // PayTask call runs on whatever thread the schedulers transformer subscribes on, and its
        // raw result map reaches handleAliResult.
        Observable.just(orderInfo)
                .map(this::payByAli)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleAliResult);
    }

    @Override
    public void payLeaseOrderByWechat(long pkid, String payWay) {
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(pkid);
        args.setPayWay(payWay);
        // Follows the same pattern as the Alipay variant but uses the Wechat endpoint;
        // handleLeaseWechatPay hands the reply's row on as a WechatPayEntity.
        api.unifyPayLeaseOrderByWechat(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleLeaseWechatPay);
    }

    @Override
    public void onPayFailed(String message) {
        // This is the PayResultListener failure callback; startWechatPay also calls it directly
        // with a null message when sending fails.
        view.onWarning(message);
    }

    @Override
    public void payLeaseOrderByBalance(long pkid, String payWay) {
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(pkid);
        args.setPayWay(payWay);
        // Balance payments use the BalanceOrCash endpoint, with payWay passed through unchanged;
        // there is no third-party step, so handleLeaseBalancePay reports success as soon as the
        // call emits.
        api.unifyPayLeaseOrderByBalanceOrCash(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleLeaseBalancePay);
    }

    @Override
    public void payReletOrderByAli(long pkid, String payWay) {
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(pkid);
        args.setPayWay(payWay);
        // The relet, repair and damage methods repeat the lease pattern exactly, differing only in
        // endpoint and result handler.
        api.unifyPayReletOrderByAli(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleReletAliPay);
    }

    @Override
    public void payReletOrderByWechat(long pkid, String payWay) {
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(pkid);
        args.setPayWay(payWay);
        api.unifyPayReletOrderByWechat(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleReletWechatPay);
    }

    @Override
    public void onPaySuccess() {
        // This is the Wechat success callback; it forwards straight to the view, as the balance
        // and Alipay success paths also do.
        view.onPaySuccess();
    }

    @Override
    public void payReletOrderByBalance(long pkid, String payWay) {
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(pkid);
        args.setPayWay(payWay);
        api.unifyPayReletOrderByBalanceOrCash(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleReletBalancePay);
    }

    @Override
    public void payRepairOrderByAli(long pkid, String payWay) {
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(pkid);
        args.setPayWay(payWay);
        api.unifyPayRepairOrderByAli(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleRepairAliPay);
    }

    @Override
    public void payRepairOrderByWechat(long pkid, String payWay) {
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(pkid);
        args.setPayWay(payWay);
        api.unifyPayRepairOrderByWechat(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleRepairWechatPay);
    }

    @Override
    public void payRepairOrderByBalance(long pkid, String payWay) {
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(pkid);
        args.setPayWay(payWay);
        api.unifyPayRepairOrderByBalanceOrCash(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleRepairBalancePay);
    }

    @Override
    public void payDamageOrderByAli(long pkid, String payWay) {
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(pkid);
        args.setPayWay(payWay);
        api.unifyPayDamageOrderByAli(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleDamageAliPay);
    }

    @Override
    public void payDamageOrderByWechat(long pkid, String payWay) {
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(pkid);
        args.setPayWay(payWay);
        api.unifyPayDamageOrderByWechat(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleDamageWechatPay);
    }

    @Override
    public void payDamageOrderByBalance(long pkid, String payWay) {
        UnifyPayRequestArgs args = new UnifyPayRequestArgs();
        args.setPkid(pkid);
        args.setPayWay(payWay);
        api.unifyPayDamageOrderByBalanceOrCash(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleDamageBalancePay);
    }

    /**
     * 处理租金微信支付
     * @param entity 微信支付实体
     */
    private void handleLeaseWechatPay(BaseEntity entity) throws Exception {
        // The row must be a WechatPayEntity; otherwise the cast throws.
        view.onPayEntity((WechatPayEntity) entity.getRow());
    }


    private Map payByAli(String info) throws Exception {
        // PayTask is bound to the host activity, and payV2 blocks until the Alipay flow ends,
        // returning its result as a string map.
        PayTask payTask = new PayTask(view.getHostActivity());
        Map<String, String> result = payTask.payV2(info, true);
        Log.e("kke",result.toString());
        return result;
    }

    //处理阿里支付结果
    private void handleAliResult(Map r) throws Exception {
        // AlipayResult parses the raw map; only a resultStatus equal to "9000" is treated as
        // success, and every other value goes to onWarning.
        AlipayResult result = new AlipayResult(r);
        if (TextUtils.equals(result.getResultStatus(),"9000")) {
            view.onPaySuccess();
        } else {
            //提示支付失败
            view.onWarning("");
        }
    }

    private void handleDamageWechatPay(BaseEntity entity) throws Exception {
        view.onPayEntity((WechatPayEntity) entity.getRow());
    }

    private void handleLeaseBalancePay(BaseEntity entity) throws Exception {
        // The response body is ignored, because a balance payment needs no client-side step after
        // the server accepts it.
        view.onPaySuccess();
    }

    private void handleReletAliPay(BaseEntity entity) throws Exception {
        // The row must be the Alipay order string; startAliPay is what takes such a string and
        // runs the payment.
        view.onAliPayOrderInfo((String) entity.getRow());
    }

    private void handleReletWechatPay(BaseEntity entity) throws Exception {
        view.onPayEntity((WechatPayEntity) entity.getRow());
    }

    private void handleReletBalancePay(BaseEntity entity) throws Exception {
        view.onPaySuccess();
    }

    private void handleRepairAliPay(BaseEntity entity) throws Exception {
        view.onAliPayOrderInfo((String) entity.getRow());
    }

    private void handleRepairWechatPay(BaseEntity entity) throws Exception {
        view.onPayEntity((WechatPayEntity) entity.getRow());
    }

    private void handleRepairBalancePay(BaseEntity entity) throws Exception {
        view.onPaySuccess();
    }

    private void handleDamageAliPay(BaseEntity entity) throws Exception {
        view.onAliPayOrderInfo((String) entity.getRow());
    }

    private void handleDamageBalancePay(BaseEntity entity) throws Exception {
        view.onPaySuccess();
    }

    /**
     * 处理阿里支付结果
     * @param entity 阿里支付实体
     */
    private void handleLeaseAliPay(BaseEntity entity) throws Exception {
        // Lease Alipay orders use the same string hand-off as relet, repair and damage orders.
        view.onAliPayOrderInfo((String) entity.getRow());
    }
}
