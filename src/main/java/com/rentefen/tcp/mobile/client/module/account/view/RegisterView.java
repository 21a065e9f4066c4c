/*
 * Callbacks for a sent registration code and a checked mobile-code pair.
 */
package com.rentefen.tcp.mobile.client.module.account.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

public interface RegisterView extends BaseView {
    void onRegisterSuccess();

    void onCheckCodeResult(String userMobile, String registerCode);
}
