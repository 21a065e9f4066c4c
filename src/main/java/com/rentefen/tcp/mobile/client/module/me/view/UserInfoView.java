/*
 * User-info screen contract through which a presenter delivers the user, errors, messages and a
 * changed head-photo URL.
 */
package com.rentefen.tcp.mobile.client.module.me.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.UserEntity;

public interface UserInfoView extends BaseView {
    void showUser(UserEntity user);

    void showError(String message);

    void showHeadPhotoChanged(String url);

    void showToast(String message);
}
