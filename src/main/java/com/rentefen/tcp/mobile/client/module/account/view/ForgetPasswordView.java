/*
 * Success callbacks for the forget-password and init-password flows.
 */
package com.rentefen.tcp.mobile.client.module.account.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

public interface ForgetPasswordView extends BaseView {
    void onForgetPasswordSuccess();

    void onInitPasswordSuccess();
}
