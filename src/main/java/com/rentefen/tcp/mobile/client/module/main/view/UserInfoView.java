package com.rentefen.tcp.mobile.client.module.main.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.BalanceEntity;
import com.rentefen.tcp.mobile.client.net.response.UserEntity;

/**
 * View contract for the user's balance, profile, customer service hotline and logout.
 */
public interface UserInfoView extends BaseView {
    void onLogoutSuccess();

    void showBalance(BalanceEntity entity);

    void showUser(UserEntity userEntity);

    void showHotline(String hotline);
}
