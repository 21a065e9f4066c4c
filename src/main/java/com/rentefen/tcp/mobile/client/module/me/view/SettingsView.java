package com.rentefen.tcp.mobile.client.module.me.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

/**
 * Settings screen contract; its only extra callback ends the loading state.
 */
public interface SettingsView extends BaseView {

    void hideLoading();
}
