package com.rentefen.tcp.mobile.client.module.me.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

/**
 * Settings screen contract: ends the loading state and reports a submitted real-name auth.
 */
public interface SettingsView extends BaseView {

    void hideLoading();

    void showAuthSubmitted();
}
