/*
 * A screen for sending a WeChat payment request by hand. initData fills the input box with a
 * sample order in JSON. Tapping submit parses that text with Gson into a WechatPayEntity, copies
 * its fields into a PayReq and sends it through the WeChat open SDK. Before parsing, the activity
 * registers itself as the static pay-result listener of WXPayEntryActivity, so the outcome arrives
 * through onPaySuccess or onPayFailed and is shown as a toast. Local failures also go through
 * onPayFailed: bad JSON, empty input, or a request WeChat does not accept.
 */
package com.rentefen.tcp.mobile.client.module.thirdpart;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.databinding.InputSubmitBinding;
import com.rentefen.tcp.mobile.client.net.response.WechatPayEntity;
import com.rentefen.tcp.mobile.client.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @MEMO 测试微信支付
 **/
public class TestWechatPayActivity extends BaseActivity<InputSubmitBinding, Presenter>
        implements WXPayEntryActivity.PayResultListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_wechat_pay;
    }

    @Override
    protected void initViews() {
        binding.titleLayout.titleText.setText("测试微信支付");
        binding.submitButton.setOnClickListener(this::onPayClick);
    }

    @Override
    protected void initData() {
        // The prefilled text is an order in the format sendPayRequest parses; any edits made
        // before tapping submit change what is sent.
        binding.editInput.setText("{\"package\":\"Sign=WXPay\",\"appid\":\"YOUR_WECHAT_APP_ID\",\"sign\":\"YOUR_SIGN\",\"partnerid\":\"YOUR_PARTNER_ID\",\"prepayid\":\"wx22145354762181c5d1363f8c3077727440\",\"noncestr\":\"faafab6114114e09a5d6b581996cf7a2\",\"timestamp\":\"1542869682\"}");
    }

    private void onPayClick(View view) {
        sendPayRequest();
    }

    private void sendPayRequest() {
        // The API object is created and registered again on every tap, before the request is
        // built.
        com.tencent.mm.opensdk.openapi.IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        // The listener is set before parsing, so even the local parse failures and the later SDK
        // result of this attempt reach this activity.
        WXPayEntryActivity.setPayResultListener(this);

        String string = binding.editInput.getText().toString();
        // Malformed JSON is reported as a failure, before any request is built; so is an empty
        // input, which Gson reads as null.
        WechatPayEntity payEntity;
        try {
            payEntity = new Gson().fromJson(string, WechatPayEntity.class);
        } catch (JsonSyntaxException e) {
            onPayFailed(e.getMessage());
            return;
        }
        if (payEntity == null) {
            onPayFailed(null);
            return;
        }

        com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
        // The app id comes from the constant, not from the parsed input, so the "appid" value in
        // the text is not used.
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = payEntity.getPartnerid();
        request.prepayId = payEntity.getPrepayid();
        request.nonceStr = payEntity.getNoncestr();
        request.timeStamp = payEntity.getTimestamp();
        request.packageValue = payEntity.getPackageParam();
        request.sign = payEntity.getSign();
        // false when WeChat could not take the request (not installed, or refused it).
        if (!api.sendReq(request)) {
            onPayFailed(null);
        }
    }

    @Override
    public void onPaySuccess() {
        showToast("支付成功");
    }

    @Override
    public void onPayFailed(String errorMsg) {
        // A null message (from empty input or a rejected send) shows the generic failure text;
        // otherwise the given text is shown, such as Gson's parse error.
        showToast(errorMsg == null ? "支付失败" : errorMsg);
    }
}
