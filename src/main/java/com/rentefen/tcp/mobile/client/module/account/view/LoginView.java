/*
 * Callback the login screen gets after a successful password login.
 */
package com.rentefen.tcp.mobile.client.module.account.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

public interface LoginView extends BaseView {

    void onLoginSuccess();
}
