/*
 * Presenter contract for login by code: fetch the service agreement, send a code to a mobile
 * number, then log in with it.
 */
package com.rentefen.tcp.mobile.client.module.account.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface LoginByCodePresenter extends Presenter {
    void getServiceAgreement();

    void sendLoginCode(String userMobile);

    void loginByCode(String userMobile, String registCode);
}
