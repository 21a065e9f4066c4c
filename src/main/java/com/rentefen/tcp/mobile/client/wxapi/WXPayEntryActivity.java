/*
 * Receives the intent that the WeChat client sends back after a payment request and passes it to
 * IWXAPI.handleIntent, which calls back onReq or onResp. A pay response goes to a process-wide
 * static listener, and the screen then finishes. The listener has to be registered before the
 * payment request is sent and stays set until it is replaced.
 */
package com.rentefen.tcp.mobile.client.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Entry that the WeChat client opens with the result of a PayReq. The pay result goes to the
 * listener registered before sendReq, then the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public interface PayResultListener {
        void onPaySuccess();

        /**
         * msg is WeChat's errStr and may be null, also when the user cancelled.
         */
        void onPayFailed(String msg);
    }

    /**
     * Static, so it outlives any single instance of this screen and holds whatever was set last.
     * While it is null, pay results are dropped but the screen still closes.
     */
    private static PayResultListener payResultListener;

    private IWXAPI api;

    public static void setPayResultListener(PayResultListener listener) {
        payResultListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the newest delivery when the
        // running instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types are ignored. Every non-OK errCode, cancellation included, goes
        // to onPayFailed.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && payResultListener != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                payResultListener.onPaySuccess();
            } else {
                payResultListener.onPayFailed(resp.errStr);
            }
        }
        // Runs for every response, whether or not a listener is set, so this screen never stays
        // visible.
        finish();
    }
}
