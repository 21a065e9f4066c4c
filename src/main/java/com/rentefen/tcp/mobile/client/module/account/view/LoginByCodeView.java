/*
 * Callbacks for loaded agreement text, a sent code and a successful code login.
 */
package com.rentefen.tcp.mobile.client.module.account.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

public interface LoginByCodeView extends BaseView {
    void onAgreementLoaded(String serviceAgreement);

    void onRegisCodeSent();

    void onLoginByCodeSuccess();
}
