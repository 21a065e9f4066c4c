/*
 * Presenter contract for logging out and for loading the user's info, balance and hotline.
 */
package com.rentefen.tcp.mobile.client.module.main.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface SettingsView extends Presenter {

    void logout();

    void loadUserInfo();

    void loadBalance();

    void loadHotline();
}
