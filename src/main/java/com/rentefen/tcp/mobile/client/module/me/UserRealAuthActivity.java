/*
 * Collects a real name and ID card number and submits them through the presenter for real-name
 * verification. Tapping the description view opens the manual verification screen instead, and the
 * content frame acts as a back control. On success, showAuthSubmitted marks verification as passed
 * in UserManager, shows a toast and closes the screen.
 */
package com.rentefen.tcp.mobile.client.module.me;

import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.AuthBinding;
import com.rentefen.tcp.mobile.client.module.me.contract.RealAuthContract;
import com.rentefen.tcp.mobile.client.module.me.presenter.RealAuthPresenter;
import com.rentefen.tcp.mobile.client.module.me.view.SettingsView;

public class UserRealAuthActivity extends BaseActivity<AuthBinding, RealAuthContract> implements SettingsView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_real_auth;
    }

    @Override
    protected RealAuthContract createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        binding.nameInputLayout.labelText.setText("");
        binding.nameInputLayout.inputEdit.setHint("");
        binding.idCardInputLayout.labelText.setText("");
        binding.idCardInputLayout.inputEdit.setHint("");

        binding.contentFrame.setOnClickListener(this::onBackClick);
        binding.descriptionView.setOnClickListener(this::onManualAuthClick);
        binding.authButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void initData() {
    }

    private void onBackClick(View view) {
        exitActivity();
    }

    private void onManualAuthClick(View view) {
        openManualAuth();
    }

    private void openManualAuth() {
        IntentUtils.startActivity(this, ManMadeUserRealAuthActivity.class);
    }

    private void onSubmitClick(View view) {
        submitAuth();
    }

    private void submitAuth() {
        // Both fields are read as raw text with no trimming, so input made only of spaces passes
        // the empty checks below.
        String realName = binding.nameInputLayout.inputEdit.getText().toString();
        String idCardNo = binding.idCardInputLayout.inputEdit.getText().toString();
        // The name is checked before the ID number, so with both fields empty only the first toast
        // shows and nothing is sent.
        if (TextUtils.isEmpty(realName)) {
            showToast("");
            return;
        }
        if (TextUtils.isEmpty(idCardNo)) {
            showToast("");
            return;
        }
        presenter.submitRealAuth(realName, idCardNo);
    }

    protected RealAuthContract newPresenter() {
        return new RealAuthPresenter();
    }

    @Override
    public void showAuthSubmitted() {
        // The pass flag is set in UserManager before exiting, so screens that read it afterwards
        // see the user as verified.
        UserManager.getInstance().markRealAuthPassed();
        showToast("实名认证成功");
        exitActivity();
    }
}
