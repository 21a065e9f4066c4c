/*
 * Backs the settings screen: it logs out and loads the user's info, balance and customer-service
 * hotline. Each call sends one api request through RxUtils' loading, scheduler and error
 * transformers, and a private handler casts the reply's row to the expected entity for
 * UserInfoView. Logout alone receives a retrofit Response rather than a BaseEntity.
 */
package com.rentefen.tcp.mobile.client.module.main.presenter;

import android.annotation.SuppressLint;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.main.view.UserInfoView;
import com.rentefen.tcp.mobile.client.module.main.contract.SettingsView;
import com.rentefen.tcp.mobile.client.net.response.BalanceEntity;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.ConfigEntity;
import com.rentefen.tcp.mobile.client.net.response.UserEntity;

import retrofit2.Response;

public class SettingsPresenter extends BasePresenter<UserInfoView> implements SettingsView {

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void logout() {
        api.logout()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleLogout);
    }

    @Override
    public void loadUserInfo() {
        api.getUserInfo()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleUserInfo);
    }

    @Override
    public void loadBalance() {
        // handleBalance casts the reply row to BalanceEntity, and any other row type throws
        // ClassCastException.
        api.getMyBalance()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleBalance);
    }

    @Override
    public void loadHotline() {
        // getCsHotline replies with a config row rather than a plain string, and handleConfig
        // unwraps it.
        api.getCsHotline()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleConfig);
    }

    private void handleLogout(Response response) throws Exception {
        // Only calls onLogoutSuccess; the response is not read.
        view.onLogoutSuccess();
    }

    private void handleUserInfo(BaseEntity entity) throws Exception {
        // A null row reaches showUser as null, and a different row type throws ClassCastException.
        UserEntity userEntity = (UserEntity) entity.getRow();
        view.showUser(userEntity);
    }

    private void handleBalance(BaseEntity entity) throws Exception {
        BalanceEntity balanceEntity = (BalanceEntity) entity.getRow();
        view.showBalance(balanceEntity);
    }

    private void handleConfig(BaseEntity entity) throws Exception {
        ConfigEntity configEntity = (ConfigEntity) entity.getRow();
        // The hotline is shown through showHotline as the raw config value; a null row throws
        // here.
        view.showHotline(configEntity.getConfigValue());
    }
}
