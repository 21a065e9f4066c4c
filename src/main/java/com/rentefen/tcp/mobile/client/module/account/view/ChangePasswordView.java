/*
 * Callback the change-password screen gets once the request succeeds.
 */
package com.rentefen.tcp.mobile.client.module.account.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

public interface ChangePasswordView extends BaseView {
    void onChangePasswordSuccess();
}
