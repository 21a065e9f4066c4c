/*
 * Presenter contract for setting a password, either from a new password alone or from mobile
 * number, code and new password.
 */
package com.rentefen.tcp.mobile.client.module.account.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface ForgetPasswordPresenter extends Presenter {
    void initPassword(String newPassword);

    void forgetPassword(String userMobile, String registerCode, String newPassword);
}
