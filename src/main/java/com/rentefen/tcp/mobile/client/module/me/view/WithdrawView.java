/*
 * Withdraw screen contract whose own callback reports a success to the view.
 */
package com.rentefen.tcp.mobile.client.module.me.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

public interface WithdrawView extends BaseView {

    void showSuccess();
}
