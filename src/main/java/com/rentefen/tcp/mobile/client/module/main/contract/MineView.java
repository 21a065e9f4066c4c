/*
 * Presenter contract for the user's bike and order info, marking one message read, and checking
 * the app version.
 */
package com.rentefen.tcp.mobile.client.module.main.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface MineView extends Presenter {

    void loadUserBikeInfo();

    void updateMsgRead(long msgId);

    void checkAppVersion(String versionName);

    void loadOrderDetail();
}
