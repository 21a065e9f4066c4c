/*
 * Lets the user pick a payment method for an order in a bottom sheet and starts the payment
 * through the presenter. The factory methods store a listener, payment entities, total price,
 * order id and a pay type from 0 to 3 in the arguments, and initData rebuilds a list of supported
 * options with the first one marked. The pay button routes by pay type to one of four methods,
 * each choosing a presenter call by the selected option's code key. Presenter results come back
 * through the WechatPayCallback methods, which pass payment data back to the presenter, report
 * success to the listener and close, or show a warning toast.
 */
package com.rentefen.tcp.mobile.client.module.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseBottomDialogFragment;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.databinding.PaymentDialogBaseBinding;
import com.rentefen.tcp.mobile.client.module.other.adapter.PaymentAdapter;
import com.rentefen.tcp.mobile.client.module.other.callback.ActionCallback;
import com.rentefen.tcp.mobile.client.module.other.callback.WechatPayCallback;
import com.rentefen.tcp.mobile.client.module.other.model.PaymentOption;
import com.rentefen.tcp.mobile.client.module.other.view.PaymentApi;
import com.rentefen.tcp.mobile.client.module.other.presenter.PaymentPresenter;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;
import com.rentefen.tcp.mobile.client.net.response.WechatPayEntity;

import java.util.ArrayList;
import java.util.List;

public class PayMethodFragment extends BaseBottomDialogFragment<PaymentDialogBaseBinding, PaymentApi> implements ResultCallback , WechatPayCallback {

    MultiTypeAdapter adapter = new MultiTypeAdapter();

    ActionCallback listener;

    ArrayList<PaymentEntity> payWays;

    /**
     * Single marked option, replaced in onResult and read by every dispatch method and by
     * onAliPayOrderInfo.
     */
    PaymentOption selected;

    double totalPrice;

    long orderId;

    /**
     * 0 for lease, 1 relet, 2 repair, 3 damage, as set by the factory methods; dispatchByType
     * branches on it.
     */
    int payType;

    public static PayMethodFragment newInstance(ActionCallback listener, ArrayList<PaymentEntity> payWays, double totalPrice, long orderId) {
       // Pay type 0, which dispatchByType routes to payOrder.
       return newInstanceWithType(listener, payWays, totalPrice, orderId, 0);
    }

    public static PayMethodFragment newInstanceWithType(ActionCallback listener, ArrayList<PaymentEntity> payWays, double totalPrice, long orderId, int payType) {
        PayMethodFragment fragment = new PayMethodFragment();
        Bundle args = new Bundle();
        args.putSerializable("callback", listener);
        args.putSerializable("payWays", payWays);
        // The key spellings written here must match those read in initData, or the values come
        // back as defaults.
        args.putDouble("totlePrice", totalPrice);
        args.putLong("orderPkid", orderId);
        args.putInt("payType", payType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        binding.closeBtnIv.setOnClickListener(this::onCancelClick);
        binding.payBtnTv.setOnClickListener(this::onConfirmClick);
        adapter.register(PaymentOption.class, new PaymentAdapter(this));
        binding.listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {


        listener = (ActionCallback) getArguments().getSerializable("callback");
        // Unchecked cast back to the list put in by newInstanceWithType.
        payWays = (ArrayList<PaymentEntity>) getArguments().getSerializable("payWays");
        totalPrice = getArguments().getDouble("totlePrice");
        orderId = getArguments().getLong("orderPkid");
        payType = getArguments().getInt("payType");
        // Two decimals after the currency sign, so 12.5 is shown as ￥12.50.
        binding.priceTv.setText(String.format("￥%.2f", totalPrice));
        List<PaymentOption> items = new ArrayList<>();
        // index counts only supported entries so option ids stay contiguous: with three entries
        // where the middle one is unsupported, the options get ids 0 and 1.
        for (int i = 0, index = 0; i < payWays.size(); i++) {
            PaymentEntity paymentEntity = payWays.get(i);
            if (PaymentOption.isSupportedPay(paymentEntity)) {
                items.add(new PaymentOption(index, paymentEntity));
                index ++;
            }
        }

        // At least one supported entry is needed; with none, items.get(0) throws.
        items.get(0).setSelected(true);
        this.selected = items.get(0);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay;
    }

    @Override
    protected PaymentApi createPresenter() {
        return newPayPresenter();
    }

    /**
     * Separate hook so a subclass can supply a different PaymentApi without overriding
     * createPresenter.
     */
    protected PaymentApi newPayPresenter() {
        return new PaymentPresenter();
    }

    private void onCancelClick(View v) {
        closeDialog();
    }

    private void onConfirmClick(View v) {
        dispatchByType();
    }

    public static PayMethodFragment newInstanceForRelet(ActionCallback listener, ArrayList<PaymentEntity> payWays, double totalPrice, long orderId) {
        return newInstanceWithType(listener, payWays, totalPrice, orderId, 1);
    }

    public static PayMethodFragment newInstanceForRepair(ActionCallback listener, ArrayList<PaymentEntity> payWays, double totalPrice, long orderId) {
        return newInstanceWithType(listener, payWays, totalPrice, orderId, 2);
    }

    public static PayMethodFragment newInstanceForDamage(ActionCallback listener, ArrayList<PaymentEntity> payWays, double totalPrice, long orderId) {
        return newInstanceWithType(listener, payWays, totalPrice, orderId, 3);
    }

    private void dispatchByType() {
        // A pay type outside 0 to 3 matches no case and the pay button does nothing.
        switch (payType) {
            case 0:
                payOrder();
                break;
            case 1:
                queryOrder();
                break;
            case 2:
                refundOrder();
                break;
            case 3:
                cancelOrder();
                break;
        }
    }

    private void payOrder() {
        String paymentStrings = selected.getPayment().getCodeKey();
        // WALLET_PAY and CASH_PAY share the balance call, and any other code key sends nothing;
        // the code key itself is passed on to the presenter.
        switch (paymentStrings){
            case "WECHAT_PAY":
                presenter.payLeaseOrderByWechat(orderId,selected.getPayment().getCodeKey());
                break;
            case "ALI_PAY":
                presenter.payLeaseOrderByAli(orderId,selected.getPayment().getCodeKey());
                break;
            case "WALLET_PAY":
            case "CASH_PAY":
                presenter.payLeaseOrderByBalance(orderId, selected.getPayment().getCodeKey());
                break;
        }
    }

    private void queryOrder() {
        String paymentStrings = selected.getPayment().getCodeKey();
        // Same code-key routing as payOrder, but to the relet calls.
        switch (paymentStrings){
            case "WECHAT_PAY":
                presenter.payReletOrderByWechat(orderId,selected.getPayment().getCodeKey());
                break;
            case "ALI_PAY":
                presenter.payReletOrderByAli(orderId,selected.getPayment().getCodeKey());
                break;
            case "WALLET_PAY":
            case "CASH_PAY":
                presenter.payReletOrderByBalance(orderId, selected.getPayment().getCodeKey());
                break;
        }
    }

    private void refundOrder() {
        String paymentStrings = selected.getPayment().getCodeKey();
        // Same code-key routing as payOrder, but to the repair calls.
        switch (paymentStrings){
            case "WECHAT_PAY":
                presenter.payRepairOrderByWechat(orderId,selected.getPayment().getCodeKey());
                break;
            case "ALI_PAY":
                presenter.payRepairOrderByAli(orderId,selected.getPayment().getCodeKey());
                break;
            case "WALLET_PAY":
            case "CASH_PAY":
                presenter.payRepairOrderByBalance(orderId, selected.getPayment().getCodeKey());
                break;
        }
    }

    private void cancelOrder() {
        String paymentStrings = selected.getPayment().getCodeKey();
        // Same code-key routing as payOrder, but to the damage calls.
        switch (paymentStrings){
            case "WECHAT_PAY":
                presenter.payDamageOrderByWechat(orderId,selected.getPayment().getCodeKey());
                break;
            case "ALI_PAY":
                presenter.payDamageOrderByAli(orderId,selected.getPayment().getCodeKey());
                break;
            case "WALLET_PAY":
            case "CASH_PAY":
                presenter.payDamageOrderByBalance(orderId, selected.getPayment().getCodeKey());
                break;
        }
    }

    @Override
    public void onPayEntity(WechatPayEntity payEntity) {

        // WeChat order data produced by the presenter is handed straight back to
        // presenter.startWechatPay.
        presenter.startWechatPay(payEntity);
    }

    @Override
    public void onAliPayOrderInfo(String orderInfo) {
        String paymentStrings = selected.getPayment().getCodeKey();
        // The order info is used only while the current selection is still ALI_PAY; if another row
        // was picked meanwhile, it is dropped.
        switch (paymentStrings){
            case "ALI_PAY":
                presenter.startAliPay(orderInfo);
                break;
        }
    }

    @Override
    public void onResult(Object obj) {
        // Moves the mark to the row PaymentAdapter reports through this ResultCallback; obj must
        // be a PaymentOption.
        selected.setSelected(false);
        selected = (PaymentOption) obj;
        selected.setSelected(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPaySuccess() {
        Log.e("kke", "onPaySucc");
        // The listener is told before the sheet closes.
        listener.onSuccess();
        closeDialog();
    }

    @Override
    public void onWarning(String string) {
        Log.e("kke", "onPayFail");
        // A null message falls back to a fixed failure text, and the dialog stays open since
        // closeDialog is not called.
        showToast(string == null ? "支付失败" : string);
    }
}
