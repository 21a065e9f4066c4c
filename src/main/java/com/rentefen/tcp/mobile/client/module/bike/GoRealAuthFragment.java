/*
 * Shows a dialog that offers a real-name check. Its confirm button opens UserRealAuthActivity and
 * then closes the dialog, while its close button only closes it. initData loads nothing.
 */
package com.rentefen.tcp.mobile.client.module.bike;

import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseDialogFragment;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.BaseRealAuthBinding;
import com.rentefen.tcp.mobile.client.module.me.UserRealAuthActivity;

public class GoRealAuthFragment extends BaseDialogFragment<BaseRealAuthBinding, Presenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_go_real_auth;
    }

    @Override
    protected void initView() {
        // Both listeners are attached in initView; each is a method reference to a private handler
        // below.
        binding.goRealAuthButton.setOnClickListener(this::onAuthClick);
        binding.closeButton.setOnClickListener(this::onCancelClick);

    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onAuthClick(View v) {
        goRealAuth();
    }

    @Override
    protected void initData() {

    }

    /**
     * The activity is started through getContext before dismiss runs, so the context is read while
     * the dialog is still showing.
     */
    private void goRealAuth() {
        IntentUtils.startActivity(getContext(), UserRealAuthActivity.class);
        dismiss();
    }
}
