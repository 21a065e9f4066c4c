/*
 * Signs a user in with a phone number and password, and links to code login and password recovery.
 * initViews fills in the labels and hints, sets the password field to start masked and wires every
 * click. submitLogin checks the phone and password before calling the presenter and showing a
 * loading indicator. A successful login clears the task and opens MainActivity.
 */
package com.rentefen.tcp.mobile.client.module.account;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.databinding.LoginBindingBase;
import com.rentefen.tcp.mobile.client.core.helper.ActivityManager;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.core.helper.MoneyFormatter;
import com.rentefen.tcp.mobile.client.module.account.presenter.LoginPresenter;
import com.rentefen.tcp.mobile.client.module.account.presenter.impl.LoginPresenterImpl;
import com.rentefen.tcp.mobile.client.module.account.view.LoginView;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;

public class PasswordLoginActivity extends BaseActivity<LoginBindingBase, LoginPresenter> implements LoginView {

    private void onForgetPasswordClick(View view) {
        navigateToForgetPassword();
    }

    private void onCodeLoginClick(View view) {
        navigateToCodeLogin();
    }

    private void onLoginClick(View view) {
        submitLogin();
    }

    private void onTogglePasswordClick(View view) {
        togglePasswordVisibility();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The eye view's selected state is the single source of truth: selected means the text is
     * shown, unselected means it is masked.
     */
    private void togglePasswordVisibility() {
        // Toggle the selected state of the toggle view
        binding.passwordInput.eyeView.setSelected(!binding.passwordInput.eyeView.isSelected());
        // Toggle the password visibility
        binding.passwordInput.inputEdit.setInputType(binding.passwordInput.eyeView.isSelected() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void submitLogin() {
       String phone = binding.phoneInput.inputEdit.getText().toString();
       String password = binding.passwordInput.inputEdit.getText().toString();
       // Phone format is checked before the password, so both being invalid reports only the
       // phone.
       if (!MoneyFormatter.isPhoneNumber(phone)) {
           showToast("请输入手机号码");
           return;
       }
       if (TextUtils.isEmpty(password)) {
           showToast("请输入密码");
           return;
       }
       // The loading indicator is shown only after the presenter has been called, and only when
       // both checks pass.
       presenter.login(phone, password);
       ActivityManager.showLoading(this);
    }

    /**
     * Uses the clear-top start, so an existing code-login screen in the stack is reused instead of
     * a new one being stacked on top.
     */
    private void navigateToCodeLogin() {
        IntentUtils.startActivityClearTop(this, VerificationCodeLoginActivity.class);
    }

    private void navigateToForgetPassword() {
        IntentUtils.startActivity(this, ForgetPasswordActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        // 设置标题
        binding.titleInclude.titleText.setText("登录");
        binding.titleInclude.rightButton.setText("验证码登录");

        // 设置输入框提示文本
        binding.phoneInput.labelText.setText("+86");
        binding.phoneInput.inputEdit.setHint("请输入手机号");

        binding.passwordInput.labelText.setText("密码");
        binding.passwordInput.inputEdit.setHint("请输入密码");


        // 显示右上角按钮
        binding.titleInclude.rightButton.setVisibility(View.VISIBLE);

        // 设置密码可见性切换按钮的初始状态（默认隐藏密码）
        binding.passwordInput.eyeView.setSelected(true);
        // Because the view was just marked selected, this toggle flips it to unselected and
        // applies the masked input type, so the field starts hidden.
        togglePasswordVisibility();

        // 设置点击监听器
        binding.titleInclude.leftButton.setOnClickListener(view -> onBackClick(view));
        binding.passwordInput.eyeView.setOnClickListener(view -> onTogglePasswordClick(view));
        binding.loginTv.setOnClickListener(view -> onLoginClick(view));
        binding.titleInclude.rightButton.setOnClickListener(view -> onCodeLoginClick(view));
        binding.forgetPasswordTv.setOnClickListener(view -> onForgetPasswordClick(view));
    }

    @Override
    protected void initData() {

    }

    /**
     * Kept separate from createPresenter so a subclass can supply a different LoginPresenter.
     */
    protected LoginPresenter newPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    public void onLoginSuccess() {
        // Clearing the stack keeps the back button from returning to the login screens after
        // sign-in.
        IntentUtils.startActivityClearStack(this, MainActivity.class);
    }
}
