/*
 * Presenter contract for logging in with a login name and password.
 */
package com.rentefen.tcp.mobile.client.module.account.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface LoginPresenter extends Presenter {


    void login(String userLogin, String userPwd);
}
