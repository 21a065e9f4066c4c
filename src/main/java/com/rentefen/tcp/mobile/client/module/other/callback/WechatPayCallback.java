package com.rentefen.tcp.mobile.client.module.other.callback;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.WechatPayEntity;

/**
 * @MEMO 微信支付回调
 **/
public interface WechatPayCallback extends BaseView {

    /**
     * Receives the order parameters that start payment; Ali order info, failure warnings and
     * success arrive through the other methods.
     */
    void onPayEntity(WechatPayEntity payEntity);

    void onAliPayOrderInfo(String orderInfo);

    void onWarning(String warning);

    void onPaySuccess();
}
