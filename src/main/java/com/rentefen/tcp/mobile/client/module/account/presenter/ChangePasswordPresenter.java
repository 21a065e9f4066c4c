/*
 * Presenter contract for a screen that swaps an old password for a new one.
 */
package com.rentefen.tcp.mobile.client.module.account.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface ChangePasswordPresenter extends Presenter {
    void changePassword(String oldPassword, String newPassword);
}
