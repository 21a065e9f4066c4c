/*
 * Serves as the code-based login screen and also acts as the entry point when a user is already
 * stored. initData checks UserManager and, if a user exists, goes straight to MainActivity with no
 * transition. Otherwise the user requests a code, which locks the send button for a 60-second
 * countdown held in countDownTimer. The user then submits the phone and code, which is only
 * accepted while the agreement checkbox is selected. After a code login, the user goes to
 * PasswordSettingActivity if it is their first login, or to MainActivity otherwise. Tapping the
 * agreement text fetches the agreement and opens it in WebViewActivity.
 */
package com.rentefen.tcp.mobile.client.module.account;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.databinding.CodeLoginBinding;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.ActivityManager;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.core.helper.MoneyFormatter;
import com.rentefen.tcp.mobile.client.module.account.presenter.LoginByCodePresenter;
import com.rentefen.tcp.mobile.client.module.account.presenter.impl.LoginByCodePresenterImpl;
import com.rentefen.tcp.mobile.client.module.account.view.LoginByCodeView;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;
import com.rentefen.tcp.mobile.client.module.other.WebViewActivity;

public class VerificationCodeLoginActivity extends BaseActivity<CodeLoginBinding, LoginByCodePresenter> implements LoginByCodeView {

    /**
     * Null whenever no countdown is running; onFinish and onDestroy reset it so a later successful
     * send can start a new one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Despite its name, this only flips the checkbox's selected state through toggleAgreement.
     */
    private void onAgreementClick(View view) {
        toggleAgreement();
    }

    /**
     * Both branches clear the stack, so back never returns to this login screen.
     */
    private void navigateAfterLogin(boolean isAutoLogin) {
        if (isAutoLogin) {
            IntentUtils.startActivityClearStack(this, MainActivity.class);
            // Passing 0, 0 removes the transition animation, so an already signed-in user jumps
            // straight to the main screen.
            overridePendingTransition(0, 0);
        } else {
            // This reads isFirstLogin from UserManager's current user, so that user must already
            // be set when the login callback runs.
            IntentUtils.startActivityClearStack(this, UserManager.getInstance().getUser().isFirstLogin() ? PasswordSettingActivity.class : MainActivity.class);
        }
    }

    /**
     * Despite its name, this fetches the service agreement; it doesn't log in.
     */
    private void onQuickLoginClick(View view) {
        quickLogin();
    }

    private void onPasswordLoginClick(View view) {
        navigateToPasswordLogin();
    }

    private void onLoginClick(View view) {
        submitLogin();
    }

    private void onSendCodeClick(View view) {
        sendVerificationCode();
    }

    private void sendVerificationCode() {
        String phone = binding.phoneInputLayout.inputEdit.getText().toString();
        if (!MoneyFormatter.isPhoneNumber(phone)) {
            showToast("请输入手机号码");
            return;
        }
        presenter.sendLoginCode(phone);
    }

    private void submitLogin() {
        String phone = binding.phoneInputLayout.inputEdit.getText().toString();
        String code = binding.codeInputLayout.inputEdit.getText().toString();

        // The checks run in order (phone, code, agreement), and only the first failure shows a
        // toast.
        if (!MoneyFormatter.isPhoneNumber(phone)) {
            showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // The checkbox's selected state stands for agreement; it starts selected in initViews, so
        // this only fails after the user unticks it.
        if (!binding.protocolCheckboxView.isSelected()){
            showToast("请阅读并同意《用户注册服务协议》");
            return ;
        }
        presenter.loginByCode(phone, code);
        ActivityManager.showLoading(this);
    }

    private void navigateToPasswordLogin() {
        IntentUtils.startActivity(this, PasswordLoginActivity.class);
    }

    /**
     * Tapping the agreement text calls the presenter here. The result arrives in onAgreementLoaded,
     * which opens the returned HTML in WebViewActivity.
     */
    private void quickLogin() {
        presenter.getServiceAgreement();
    }

    private void toggleAgreement() {
        binding.protocolCheckboxView.setSelected(!binding.protocolCheckboxView.isSelected());
    }

    @Override
    public void onAgreementLoaded(String webUrl) {
        IntentUtils.startActivity(this, WebViewActivity.class, WebViewActivity.createHtmlBundle(webUrl));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code_login;
    }

    @Override
    protected LoginByCodePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        binding.titleLayout.titleText.setText("登录");
        binding.titleLayout.rightButton.setText("密码登录");

        binding.phoneInputLayout.labelText.setText("+86");
        binding.phoneInputLayout.inputEdit.setHint("请输入手机号");

        binding.codeInputLayout.labelText.setText("验证码");
        binding.codeInputLayout.inputEdit.setHint("请输入验证码");

        // The agreement starts accepted, so the user doesn't have to tick it before logging in.
        binding.protocolCheckboxView.setSelected(true);

        // There is no back button here, since this screen can be the first one in the task.
        binding.titleLayout.leftButton.setVisibility(View.GONE);
        binding.titleLayout.rightButton.setVisibility(View.VISIBLE);

        binding.getVerificationCodeButton.setOnClickListener(this::onSendCodeClick);
        binding.loginButton.setOnClickListener(this::onLoginClick);
        binding.titleLayout.rightButton.setOnClickListener(this::onPasswordLoginClick);
        binding.protocolTextView.setOnClickListener(this::onQuickLoginClick);
        binding.protocolCheckboxView.setOnClickListener(this::onAgreementClick);
    }

    @Override
    protected void initData() {
        // A stored user skips the form entirely; otherwise the screen waits for input.
        if (UserManager.getInstance().getUser() != null) {
            navigateAfterLogin(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    protected LoginByCodePresenter newPresenter() {
        return new LoginByCodePresenterImpl();
    }

    @Override
    public void onRegisCodeSent() {
        // The button is disabled before the timer starts, so repeated taps during the countdown
        // can't request more codes.
        binding.getVerificationCodeButton.setEnabled(false);
        // If a countdown is already running, no new timer is made, but the success toast still
        // shows.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onFinish() {
                    binding.getVerificationCodeButton.setText("获取验证码");
                    binding.getVerificationCodeButton.setEnabled(true);
                    // Clearing the field lets the null check above create a fresh timer on the
                    // next send.
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates; for example, 12900 ms left shows "12s".
                    binding.getVerificationCodeButton.setText(millisUntilFinished / 1000 + "s");
                }
            };
            countDownTimer.start();
        }

        showToast("发送成功");
    }

    @Override
    public void onLoginByCodeSuccess() {
        // False selects the post-login branch, which checks for a first login instead of always
        // opening MainActivity.
        navigateAfterLogin(false);
    }
}
