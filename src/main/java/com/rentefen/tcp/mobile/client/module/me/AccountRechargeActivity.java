/*
 * Recharge screen that lets the user pick an amount and a payment method and then pay. Submitting
 * asks the presenter to create a recharge order. The created order comes back through
 * showRechargeOrder, which starts the payment call for the chosen method. The order is kept in
 * rechargeOrder, including across activity recreation, so that each onResume can ask the presenter
 * for its payment result. Both adapters report taps through onResult, which moves the single
 * selected flag.
 */
package com.rentefen.tcp.mobile.client.module.me;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.core.helper.ActivityManager;
import com.rentefen.tcp.mobile.client.databinding.RecyclerPageBinding;
import com.rentefen.tcp.mobile.client.module.me.adapter.CustomRechargeAdapter;
import com.rentefen.tcp.mobile.client.module.me.adapter.RechargeAdapter;
import com.rentefen.tcp.mobile.client.module.me.model.Balance;
import com.rentefen.tcp.mobile.client.module.me.model.CountedBalance;
import com.rentefen.tcp.mobile.client.module.me.model.Wallet;
import com.rentefen.tcp.mobile.client.module.me.contract.RechargeContract;
import com.rentefen.tcp.mobile.client.module.me.presenter.RechargePresenter;
import com.rentefen.tcp.mobile.client.module.me.view.RechargeView;
import com.rentefen.tcp.mobile.client.module.other.adapter.PaymentAdapter;
import com.rentefen.tcp.mobile.client.module.other.model.PaymentOption;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;
import com.rentefen.tcp.mobile.client.net.response.RechargeOrderEntity;
import com.rentefen.tcp.mobile.client.net.response.WechatPayEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AccountRechargeActivity extends BaseActivity<RecyclerPageBinding, RechargeContract> implements ResultCallback, RechargeView {

    /**
     * Holds the five preset amounts followed by one Wallet item, laid out three to a row.
     */
    MultiTypeAdapter amountAdapter = new MultiTypeAdapter();
    MultiTypeAdapter paymentAdapter = new MultiTypeAdapter();

    /**
     * Starts as the first preset in initData, so it is never null when onResult or submitRecharge
     * reads it.
     */
    Balance selectedAmountItem;
    /**
     * Stays null until showPayments runs, so submitRecharge does nothing before payment methods
     * load.
     */
    PaymentOption selectedPayment;

    /**
     * The order being paid. It is set in showRechargeOrder and cleared once a pay result arrives,
     * so onResume only polls while a payment is unresolved.
     */
    RechargeOrderEntity rechargeOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_recharge;
    }

    @Override
    protected RechargeContract createPresenter() {
        return createRechargePresenter();
    }

    @Override
    protected void initViews() {
        binding.titleInclude.titleText.setText("充值金额");
        binding.titleInclude.leftButton.setOnClickListener(v -> onBackClick(v));
        binding.payBtnTv.setOnClickListener(v -> onSubmitClick(v));
        amountAdapter.register(CountedBalance.class, new RechargeAdapter(this));
        amountAdapter.register(Wallet.class, new CustomRechargeAdapter(this));
        binding.moneyListRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.moneyListRv.setAdapter(amountAdapter);
        ((SimpleItemAnimator) binding.moneyListRv.getItemAnimator()).setSupportsChangeAnimations(false);
        paymentAdapter.register(PaymentOption.class, new PaymentAdapter(this));
        binding.paymentListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.paymentListRv.setAdapter(paymentAdapter);
    }

    @Override
    protected void initData() {
        List<Balance> list = new ArrayList<>();
        // The counts 0 to 4 match each preset's adapter position. The Wallet item ends up at
        // position 5 and starts at 0.0.
        list.add(new CountedBalance(0, 10.0));
        list.add(new CountedBalance(1, 20.0));
        list.add(new CountedBalance(2, 30.0));
        list.add(new CountedBalance(3, 50.0));
        list.add(new CountedBalance(4, 100.0));
        list.add(new Wallet(0.0));
        list.get(0).setEnabled(true);
        selectedAmountItem = list.get(0);
        amountAdapter.setItems(list);
        amountAdapter.notifyDataSetChanged();
        presenter.loadRechargeWays();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the order saved in onSaveInstanceState, so the onResume check still runs after
        // the activity is recreated.
        rechargeOrder = (RechargeOrderEntity) savedInstanceState.getSerializable("mRechargeOrderEntity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 返回页面时，查询未完成订单的支付情况
        if (rechargeOrder != null) {
            // Runs on every resume while an order is pending, which covers returning from an
            // external payment screen.
            presenter.checkPaymentResult(rechargeOrder.getPkid());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mRechargeOrderEntity", rechargeOrder);
    }

    private void onSubmitClick(View v) {
        submitRecharge();
    }

    private void onBackClick(View v) {
        exitActivity();
    }

    /**
     * 用户当前选择的支付方式，支付宝或微信.提交充值的金额。
     */
    private void submitRecharge() {
        if (selectedPayment == null) {
            return;
        }
        // A Wallet item still at 0.0 ends here, as does any non-positive custom amount.
        if (selectedAmountItem.getAmount() <= 0) {
            showToast("请填写金额");
            return;
        }
        presenter.createRechargeOrder(selectedAmountItem.getAmount());
    }

    /**
     * 创建充值订单成功后，开始真正的支付流程。
     */
    private void startPayment() {
        // The chosen payment's code key picks the call, and any other key starts no payment. This
        // reads rechargeOrder, which showRechargeOrder must have set first.
        switch (selectedPayment.getPayment().getCodeKey()) {
            case "WECHAT_PAY":
                presenter.requestWechatPay(rechargeOrder.getPkid(), selectedPayment.getPayment().getCodeKey());
                break;
            case "ALI_PAY":
                presenter.requestAliPay(rechargeOrder.getPkid(), selectedPayment.getPayment().getCodeKey());
                break;
            default:
                break;
        }
    }

    /**
     * 创建充值订单成功后，开始真正的支付流程。
     */
    @Override
    public void showRechargeOrder(RechargeOrderEntity rechargeOrderEntity) {
        // Store the order before startPayment, because startPayment reads its pkid.
        rechargeOrder = rechargeOrderEntity;
        startPayment();
    }

    @Override
    public void showWechatPay(WechatPayEntity weChatPayEntity) {
        // The presenter hands back the WeChat payment parameters, and the activity passes them
        // straight on to launch the payment.
        presenter.launchWechatPay(weChatPayEntity);
    }

    @Override
    public void onResult(Object bundle) {
        if (bundle instanceof Balance) {
            // A count doubles as the adapter position; the Wallet item, which has no count, is
            // found by its place in the list. Choosing a preset amount also moves focus and hides
            // the soft keyboard.
            int last = amountAdapter.getItems().indexOf(selectedAmountItem);
            if (selectedAmountItem instanceof CountedBalance) {
                last = ((CountedBalance) selectedAmountItem).getCount();
            }
            int current = amountAdapter.getItems().indexOf(bundle);
            if (bundle instanceof CountedBalance) {
                current = ((CountedBalance) bundle).getCount();
                binding.getRoot().requestFocus();
                ActivityManager.hideSoftKeyboard(this);
            }
            // Example: with the 20.0 preset selected (count 1), tapping Wallet gives last 1 and
            // current 5, so only those two items are redrawn.
            selectedAmountItem.setEnabled(false);
            selectedAmountItem = (Balance) bundle;
            selectedAmountItem.setEnabled(true);
            // indexOf returns -1 for an item not in the list, and that position is skipped.
            if (last >= 0) {
                amountAdapter.notifyItemChanged(last);
            }
            if (current >= 0) {
                amountAdapter.notifyItemChanged(current);
            }
        } else {
            // Payment options do not track the old position, so the whole payment list is redrawn
            // instead.
            selectedPayment.setSelected(false);
            selectedPayment = (PaymentOption) bundle;
            selectedPayment.setSelected(true);
            paymentAdapter.notifyDataSetChanged();
            binding.selectPaymentTv.setText(selectedPayment.getPayment().getCodeValue());
        }
    }

    @Override
    public void showPayments(List<PaymentEntity> payments) {
        List<PaymentOption> list = new ArrayList<>();
        int position = 0;
        // Only supported payments are kept, and their positions are renumbered without gaps. For
        // example, if the second of three entries is unsupported, the kept ones get positions 0
        // and 1.
        for (int i = 0; i < payments.size(); i++) {
            PaymentEntity paymentEntity = payments.get(i);
            if (PaymentOption.isSupportedPay(paymentEntity)) {
                PaymentOption paymentOption = new PaymentOption(position, payments.get(i));
                list.add(paymentOption);
                position++;
            }
        }
        // The first supported option is preselected and its label is shown.
        list.get(0).setSelected(true);
        selectedPayment = list.get(0);
        binding.selectPaymentTv.setText(selectedPayment.getPayment().getCodeValue());
        paymentAdapter.setItems(list);
        paymentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        presenter.payAliOrder(message);
    }

    @Override
    public void showPayFailed(String message) {
        // Dropping the order stops onResume from polling a payment that has already failed.
        rechargeOrder = null;
        showToast(message == null ? "支付失败" : message);

    }

    @Override
    public void showRetry() {
        // Records an analytics event for a completed wallet charge. RESULT_OK then lets the
        // calling wallet screen reload the balance, but this screen stays open.
        MobclickAgent.onEvent(this, "tcp_client_count_wallet_charge");
        rechargeOrder = null;
        showToast("支付成功");
        setResult(RESULT_OK);
    }

    @Override
    public void showPaySuccess() {
        showRetry();
    }

    /**
     * Factory used by createPresenter. Being protected, it can be overridden to supply another
     * RechargeContract.
     */
    protected RechargeContract createRechargePresenter() {
        return new RechargePresenter();
    }
}
