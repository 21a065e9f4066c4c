/*
 * Lets a signed-in user change their password. submitNewPassword reads the old, new and
 * confirmation fields and stops at the first failing check with a toast. Otherwise it hands the
 * old and new passwords to the presenter and shows a loading indicator. The presenter's
 * onChangePasswordSuccess callback confirms with a toast and leaves the screen.
 */
package com.rentefen.tcp.mobile.client.module.account;

import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.databinding.PasswordFormBindingBase;
import com.rentefen.tcp.mobile.client.core.helper.ActivityManager;
import com.rentefen.tcp.mobile.client.core.helper.MoneyFormatter;
import com.rentefen.tcp.mobile.client.module.account.presenter.ChangePasswordPresenter;
import com.rentefen.tcp.mobile.client.module.account.presenter.impl.ChangePasswordPresenterImpl;
import com.rentefen.tcp.mobile.client.module.account.view.ChangePasswordView;

public class ModifyPasswordActivity extends BaseActivity<PasswordFormBindingBase, ChangePasswordPresenter> implements ChangePasswordView {

    private void onSubmitClick(View view) {
        submitNewPassword();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The checks run in a fixed order (old empty, new empty, confirmation empty, mismatch,
     * strength), so the user sees only the first problem found.
     */
    private void submitNewPassword() {
        String oldPassword = binding.oldPasswordEt.getText().toString();
        String newPassword = binding.newPasswordEt.getText().toString();
        String confirmPassword = binding.confirmPasswordEt.getText().toString();

        if (TextUtils.isEmpty(oldPassword)) {
            showToast("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            showToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            showToast("请输入确认密码");
            return;
        }
        // The match check comes before the strength check, so a weak but mismatched entry reports
        // the mismatch first.
        if (!newPassword.equals(confirmPassword)) {
            showToast("请确认两次输入的新密码相同");
            return;
        }
        // The rule is enforced by MoneyFormatter.isPasswordValid, and the toast shows the
        // password_tips string resource instead of a literal message.
        if (!MoneyFormatter.isPasswordValid(newPassword)) {
            showToast(R.string.password_tips);
            return;
        }
        // Only the old and new passwords go to the presenter; the confirmation is used only
        // locally.
        presenter.changePassword(oldPassword, newPassword);
        ActivityManager.showLoading(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected ChangePasswordPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        binding.titleInclude.titleText.setText("修改密码");
        binding.titleInclude.leftButton.setOnClickListener(view -> onBackClick(view));
        binding.submitTv.setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    protected void initData() {

    }

    /**
     * Kept separate from createPresenter so a subclass can supply a different
     * ChangePasswordPresenter.
     */
    protected ChangePasswordPresenter newPresenter() {
        return new ChangePasswordPresenterImpl();
    }

    @Override
    public void onChangePasswordSuccess() {
        showToast("修改密码成功");
        exitActivity();
    }
}
