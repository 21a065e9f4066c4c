package com.rentefen.tcp.mobile.client.module.me;

import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.AuthBinding;
import com.rentefen.tcp.mobile.client.module.me.contract.RealAuthContract;
import com.rentefen.tcp.mobile.client.module.me.presenter.RealAuthPresenter;
import com.rentefen.tcp.mobile.client.module.me.view.SettingsView;

public class UserRealAuthActivity extends BaseActivity implements SettingsView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_real_auth;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        ((AuthBinding) binding).secondInputLayout.labelText.setText("");
        ((AuthBinding) binding).secondInputLayout.inputEdit.setHint("");
        ((AuthBinding) binding).firstInputLayout.labelText.setText("");
        ((AuthBinding) binding).firstInputLayout.inputEdit.setHint("");

        ((AuthBinding) binding).contentFrame.setOnClickListener(this::onBackClick);
        ((AuthBinding) binding).descriptionView.setOnClickListener(this::onManualAuthClick);
        ((AuthBinding) binding).authButton.setOnClickListener(this::onSubmitClick);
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
        String realName = ((AuthBinding) binding).secondInputLayout.inputEdit.getText().toString();
        String id = ((AuthBinding) binding).firstInputLayout.inputEdit.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            showToast("");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            showToast("");
            return;
        }
        ((RealAuthContract) presenter).submitRealAuth(realName, id);
    }

    protected RealAuthContract newPresenter() {
        return new RealAuthPresenter();
    }

    @Override
    public void showAuthSubmitted() {
        UserManager.getInstance().markRealAuthPassed();
        showToast("实名认证成功");
        exitActivity();
    }
}
