/*
 * Presenter contract for registration: request a code for a mobile number, then check that code.
 */
package com.rentefen.tcp.mobile.client.module.account.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface RegisterPresenter extends Presenter {


    void sendRegisCode(String userMobile);

    void checkRegisCode(String userMobile, String registerCode);
}
