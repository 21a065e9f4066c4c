/*
 * Presenter contract for loading the user profile, uploading a head photo and changing it by URL.
 */
package com.rentefen.tcp.mobile.client.module.me.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface UserInfoContract extends Presenter {
    void loadUserInfo();

    void uploadHeadPhoto(String url);

    void changeHeadPhoto(String url);
}
