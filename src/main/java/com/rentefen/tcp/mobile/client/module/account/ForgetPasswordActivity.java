/*
 * Runs the forgotten-password check that comes before a new password is set. Sending a code checks
 * the phone number and asks the presenter for a code. The presenter's onRegisterSuccess callback
 * then locks the send button and starts a 60-second countdown held in countDownTimer. Submitting
 * checks the phone and code, asks the presenter to verify them and shows a loading indicator.
 * onCheckCodeResult then opens PasswordSettingActivity with both values, and onDestroy stops any
 * countdown still running.
 */
package com.rentefen.tcp.mobile.client.module.account;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.databinding.AccountLoginBinding;
import com.rentefen.tcp.mobile.client.core.helper.ActivityManager;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.core.helper.MoneyFormatter;
import com.rentefen.tcp.mobile.client.module.account.presenter.RegisterPresenter;
import com.rentefen.tcp.mobile.client.module.account.presenter.impl.RegisterPresenterImpl;
import com.rentefen.tcp.mobile.client.module.account.view.RegisterView;

public class ForgetPasswordActivity extends BaseActivity<AccountLoginBinding, RegisterPresenter> implements RegisterView {

    /**
     * Null whenever no countdown is running; onFinish and onDestroy both reset it so the next
     * successful send can create a new one.
     */
    private CountDownTimer countDownTimer;

    private void onSubmitClick(View view) {
        submitResetPassword();
    }

    private void onSendCodeClick(View view) {
        sendVerificationCode();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void sendVerificationCode() {
        String phone = binding.phoneInput.inputEdit.getText().toString();
        // The phone is checked before any request, so an invalid number never reaches the
        // presenter.
        if (!MoneyFormatter.isPhoneNumber(phone)) {
            showToast("请输入手机号码");
            return;
        }
        presenter.sendRegisCode(phone);
    }

    private void submitResetPassword() {
        String phone = binding.phoneInput.inputEdit.getText().toString();
        String code = binding.codeInput.inputEdit.getText().toString();
        // The phone is checked before the code, so if both are bad the user only sees the phone
        // message.
        if (!MoneyFormatter.isPhoneNumber(phone)) {
            showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // The loading indicator is shown only after every check has passed, so a rejected form
        // never leaves it on screen.
        presenter.checkRegisCode(phone, code);
        ActivityManager.showLoading(this);
    }

    @Override
    public void onCheckCodeResult(String phone, String code) {
        // Passing both phone and code makes PasswordSettingActivity take its forgotten-password
        // branch instead of the first-login branch.
        IntentUtils.startActivity(this, PasswordSettingActivity.class, PasswordSettingActivity.createArguments(phone, code));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        // 设置标题
        binding.commonTitle.titleText.setText("验证手机");

        // 设置输入框提示文本和标签
        binding.phoneInput.labelText.setText("+86");
        binding.phoneInput.inputEdit.setHint("请输入手机号");

        binding.codeInput.labelText.setText("验证码");
        binding.codeInput.inputEdit.setHint("请输入验证码");

        // 设置点击监听器
        binding.commonTitle.leftButton.setOnClickListener(this::onBackClick);
        binding.getVerificationCodeBtnTv.setOnClickListener(this::onSendCodeClick);
        binding.validateBtnTv.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Kept separate from createPresenter so a subclass can supply a different RegisterPresenter.
     */
    protected RegisterPresenter newPresenter() {
        return new RegisterPresenterImpl();
    }

    @Override
    public void onRegisterSuccess() {
        // The button is disabled before the timer starts, so repeated taps during the countdown
        // can't request more codes.
        binding.getVerificationCodeBtnTv.setEnabled(false);
        // If a countdown is already running, no second timer is created, but the success toast
        // still shows.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onFinish() {
                    binding.getVerificationCodeBtnTv.setText("获取验证码");
                    binding.getVerificationCodeBtnTv.setEnabled(true);
                    // Clearing the field lets the null check in onRegisterSuccess build a fresh
                    // timer next time.
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates; for example, 45500 ms left shows "45s".
                    binding.getVerificationCodeBtnTv.setText(millisUntilFinished / 1000 + "s");
                }
            };
            countDownTimer.start();
        }

        showToast("发送成功");
    }
}
