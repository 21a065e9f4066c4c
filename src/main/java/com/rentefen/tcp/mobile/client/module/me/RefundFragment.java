/*
 * Shows a dialog where the user asks for a balance refund. The refund button calls the presenter's
 * refundBalance, and the cancel and close views only dismiss the dialog. When the presenter
 * reports success through showSuccess, the fragment logs an analytics event and shows a toast. It
 * then passes itself to the host activity if that activity implements ResultCallback, and
 * dismisses the dialog.
 */
package com.rentefen.tcp.mobile.client.module.me;

import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseDialogFragment;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.databinding.RefundDialogBaseBinding;
import com.rentefen.tcp.mobile.client.module.me.contract.RefundContract;
import com.rentefen.tcp.mobile.client.module.me.presenter.RefundPresenter;
import com.rentefen.tcp.mobile.client.module.me.view.WithdrawView;
import com.umeng.analytics.MobclickAgent;

public class RefundFragment extends BaseDialogFragment<RefundDialogBaseBinding, RefundContract> implements WithdrawView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refund;
    }

    @Override
    protected RefundContract createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        binding.refundBtnTv.setOnClickListener((view)->onWithdrawClick(view));
        binding.cancelBtnTv.setOnClickListener(this::onCancelClick);
        binding.closeBtnV.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    private void onConfirmClick(View view) {
        dismissDialog();
    }

    private void onWithdrawClick(View view) {
        requestWithdraw();
    }

    private void requestWithdraw() {
        presenter.refundBalance();
    }

    @Override
    protected void initData() {

    }

    /**
     * A subclass can override this to supply a different RefundContract, since createPresenter
     * only delegates here.
     */
    protected RefundContract newPresenter() {
        return new RefundPresenter();
    }

    @Override
    public void showSuccess() {
        MobclickAgent.onEvent(getContext(),"tcp_client_count_wallet_withdraw");
        showToast("");
        // The host is told of the result only when it implements ResultCallback; otherwise the
        // dialog just closes.
        if (getActivity() instanceof ResultCallback) {
            ((ResultCallback) getActivity()).onResult(this);
        }
        dismissDialog();
    }
}
