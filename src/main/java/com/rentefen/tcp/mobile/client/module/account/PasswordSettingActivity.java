/*
 * Sets a new password in one of two flows, chosen by whether a phone and code arrived as intent
 * extras. With both present (forgotten password, built by createArguments), submit sends phone,
 * code and password to forgetPassword and then returns to PasswordLoginActivity. With neither
 * (first login), the back button is hidden and back presses do nothing, and submit calls
 * initPassword and then opens MainActivity on a cleared stack. The password and confirmation are
 * checked locally before either request.
 */
package com.rentefen.tcp.mobile.client.module.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.databinding.AccountFormBindingBase;
import com.rentefen.tcp.mobile.client.core.helper.ActivityManager;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.core.helper.MoneyFormatter;
import com.rentefen.tcp.mobile.client.module.account.presenter.ForgetPasswordPresenter;
import com.rentefen.tcp.mobile.client.module.account.presenter.impl.ForgetPasswordPresenterImpl;
import com.rentefen.tcp.mobile.client.module.account.view.ForgetPasswordView;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;

public class PasswordSettingActivity extends BaseActivity<AccountFormBindingBase, ForgetPasswordPresenter> implements ForgetPasswordView {


    /**
     * Null means the first-login flow; set in initData from the extra with the same key.
     */
    String phone;
    String verificationCode;


    /**
     * The "phone" and "verificationCode" keys must match the ones initData reads.
     */
    public static Bundle createArguments(String phone, String verificationCode) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("verificationCode", verificationCode);
        return bundle;
    }

    private void onSubmitClick(View view) {
        submitPassword();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void submitPassword() {
        String password = binding.passwordEt.getText().toString();
        String confirmPassword = binding.confirmPasswordEt.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            showToast("请输入确认密码");
            return;
        }
        // The match check comes before the strength check, so a mismatch is reported even when the
        // password is also too weak.
        if (!password.equals(confirmPassword)) {
            showToast("请确认两次输入的密码相同");
            return;
        }
        if (!MoneyFormatter.isPasswordValid(password)) {
            showToast(R.string.password_tips);
            return;
        }

        // Both values must be present for the forgotten-password request; if either is missing,
        // the first-login branch is taken.
        if (phone != null && verificationCode != null) {
            // 忘记密码流程
            presenter.forgetPassword(phone, verificationCode, password);
        } else {
            // 首次登录设置密码流程
            presenter.initPassword(password);
        }
        ActivityManager.showLoading(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_setting;
    }

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        // 设置标题
        binding.titleInclude.titleText.setText("设置密码");

        // 设置点击监听器
        binding.titleInclude.leftButton.setOnClickListener(this::onBackClick);
        binding.submitTv.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void initData() {
        // 获取 Intent 中的数据
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        verificationCode = intent.getStringExtra("verificationCode");

        // 打印传递过来的数据（验证码不明文输出）
        Log.e("kke", "phone = " + phone);
        // Only whether a code was passed shows in the log; its value is replaced by asterisks.
        Log.e("kke", "verificationCode = " + (verificationCode == null ? null : "******"));

        // Only phone is checked here, so the back button is hidden exactly when onBackPressed
        // ignores back presses.
        if (phone == null) {
            // 首次登录
            binding.titleInclude.leftButton.setVisibility(View.GONE);
        }


    }

    @Override
    public void onBackPressed() {
        // super is never called, so in the first-login flow the system back press does nothing and
        // the user can't skip setting a password.
        if (phone != null) {
            exitActivity();
        }
    }

    protected ForgetPasswordPresenter newPresenter() {
        return new ForgetPasswordPresenterImpl();
    }

    @Override
    public void onForgetPasswordSuccess() {
        // Clear-top returns to an existing password-login screen and drops the recovery screens
        // above it.
        IntentUtils.startActivityClearTop(this, PasswordLoginActivity.class);
    }

    @Override
    public void onInitPasswordSuccess() {
        // After a first-login password is set, the whole account stack is cleared so back can't
        // reach these screens.
        IntentUtils.startActivityClearStack(this, MainActivity.class);
    }
}
