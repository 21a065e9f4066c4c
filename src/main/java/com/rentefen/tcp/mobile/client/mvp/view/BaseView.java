/*
 * The screen contract that presenters and RxUtils use for toasts, loading state and the host
 * Activity.
 */
package com.rentefen.tcp.mobile.client.mvp.view;

import com.rentefen.tcp.mobile.client.base.BaseActivity;

/**
 * view基类
 */

public interface BaseView {

    void showToast(String msg);

    void showLoading(String msg);

    BaseActivity getHostActivity();

    void hideLoading();
}
