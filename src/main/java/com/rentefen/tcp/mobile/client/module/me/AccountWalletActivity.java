/*
 * Wallet screen that shows the user's formatted balance and a list of wallet log entries, both
 * loaded through the presenter. Recharge opens the recharge screen for a result, and refund opens
 * a dialog. When a recharge returns RESULT_OK, or onResult is called, the balance is loaded again.
 * RESULT_OK is then set on this screen too, so its own caller can refresh.
 */
package com.rentefen.tcp.mobile.client.module.me;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.core.helper.MoneyFormatter;
import com.rentefen.tcp.mobile.client.databinding.BaseTitleListBinding;
import com.rentefen.tcp.mobile.client.module.me.adapter.AccountWalletAdapter;
import com.rentefen.tcp.mobile.client.module.me.contract.BalanceContract;
import com.rentefen.tcp.mobile.client.module.me.presenter.BalancePresenter;
import com.rentefen.tcp.mobile.client.module.me.view.BalanceView;
import com.rentefen.tcp.mobile.client.net.response.BalanceEntity;
import com.rentefen.tcp.mobile.client.net.response.RechargeOrderEntity;

public class AccountWalletActivity extends BaseActivity<BaseTitleListBinding, BalanceContract> implements BalanceView, ResultCallback {

    /**
     * Renders RechargeOrderEntity rows taken from the balance response's wallet log.
     */
    private MultiTypeAdapter walletLogAdapter = new MultiTypeAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_wallet;
    }

    @Override
    protected BalanceContract createPresenter() {
        return createWalletPresenter();
    }

    @Override
    protected void initViews() {
        binding.goBackBtnLl.setOnClickListener(v -> onBackClick(v));
        binding.rechargeBtnTv.setOnClickListener(v -> onRechargeClick(v));
        binding.refundBtnTv.setOnClickListener(v -> onRefundClick(v));

        walletLogAdapter.register(RechargeOrderEntity.class, new AccountWalletAdapter());
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(walletLogAdapter);
    }

    @Override
    protected void initData() {
        // The balance, with its log, is the only data loaded when the screen opens.
        presenter.loadBalance();
    }

    private void onRefundClick(View v) {
        showRefundDialog();
    }

    private void onRechargeClick(View v) {
        openRecharge();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 前往充值页
     */
    private void openRecharge() {
        // Request code 1 must match the check in onActivityResult, or a finished recharge would
        // not refresh the balance.
        IntentUtils.startActivityForResult(this, AccountRechargeActivity.class, 1);
    }

    /**
     * 退款对话框
     */
    private void showRefundDialog() {
        RefundFragment refundFragment = new RefundFragment();
        // Not cancelable, so a back press or an outside tap does not dismiss it.
        refundFragment.setCancelable(false);
        refundFragment.show(getHostActivity().getSupportFragmentManager(), "refund");
    }

    @Override
    public void showBalance(BalanceEntity balanceEntity) {
        // The balance is formatted by MoneyFormatter before it is shown.
        binding.myBalanceTv.setText(MoneyFormatter.formatMoney(balanceEntity.getBalance()));
        if (balanceEntity.getAppUserWalletLogList() != null) {
            // Items are replaced only when the log is non-null. A null log leaves the earlier
            // entries in the adapter, while the empty view is still shown.
            walletLogAdapter.setItems(balanceEntity.getAppUserWalletLogList());
            walletLogAdapter.notifyDataSetChanged();
        }
        // A null or empty log makes the empty-list view visible, and a log with entries hides it
        // again.
        if (balanceEntity.getAppUserWalletLogList() == null || balanceEntity.getAppUserWalletLogList().size() == 0) {
            binding.emptyBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.emptyBinding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a recharge that reports success triggers a reload. A cancelled recharge leaves the
        // balance as it was.
        if (resultCode == RESULT_OK && requestCode == 1) {
            presenter.loadBalance();
            // Passing RESULT_OK on lets whichever screen opened the wallet see that money changed.
            setResult(RESULT_OK);
        }
    }

    /**
     * The refund dialog reports a withdrawal: reload the balance and pass RESULT_OK on, as after a
     * recharge.
     */
    @Override
    public void onResult(Object refund) {
        presenter.loadBalance();
        setResult(RESULT_OK);
    }

    /**
     * Factory used by createPresenter. Being protected, it can be overridden to supply another
     * BalanceContract.
     */
    protected BalanceContract createWalletPresenter() {
        return new BalancePresenter();
    }
}
