/*
 * Drives login by code. It can load the service agreement text, request a code for a mobile number
 * through the same getRegisCode endpoint that registration uses, and log in with mobile plus code.
 * A successful login stores the returned UserEntity in UserManager, the same singleton from which
 * the change-password and init-password requests take the user id. Every call passes through the
 * loading, scheduler and error transformers before its handler runs.
 */
package com.rentefen.tcp.mobile.client.module.account.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.account.presenter.LoginByCodePresenter;
import com.rentefen.tcp.mobile.client.module.account.view.LoginByCodeView;
import com.rentefen.tcp.mobile.client.net.request.LoginByCodeRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.RegisCodeRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.ServiceAgreementEntity;
import com.rentefen.tcp.mobile.client.net.response.UserEntity;

public class LoginByCodePresenterImpl extends BasePresenter<LoginByCodeView> implements LoginByCodePresenter {
    @Override
    public void getServiceAgreement() {
        api.getServiceAgreement()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleServiceAgreement);
    }

    private void handleServiceAgreement(BaseEntity entity) throws Exception {
        // The row is cast to ServiceAgreementEntity, and only its agreement text reaches the view.
        ServiceAgreementEntity serviceAgreementEntity = (ServiceAgreementEntity) entity.getRow();
        view.onAgreementLoaded(serviceAgreementEntity.getServiceAgreement());
    }

    @Override
    public void sendLoginCode(String userMobile) {
        RegisCodeRequestArgs args = new RegisCodeRequestArgs();
        args.setUserMobile(userMobile);
        // Uses the registration code endpoint, so login codes and sign-up codes are requested with
        // the same args type.
        api.getRegisCode(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleSendCodeResult);
    }

    private void handleSendCodeResult(BaseEntity entity) throws Exception {
        view.onRegisCodeSent();
    }

    @Override
    public void loginByCode(String userMobile, String registCode) {
        LoginByCodeRequestArgs args = new LoginByCodeRequestArgs();
        args.setUserMobile(userMobile);
        args.setRegisCode(registCode);
        // Also sends UserManager's registration id as the jpush id, alongside mobile and code.
        args.setJpushId(UserManager.getInstance().getRegistrationId());
        api.loginByCode(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleLoginByCodeResult);

    }

    private void handleLoginByCodeResult(BaseEntity entity) throws Exception {
        UserEntity userEntity = (UserEntity) entity.getRow();
        // A null row means no user came back, so the response message is shown instead and nothing
        // is stored.
        if (userEntity != null){
            UserManager.getInstance().setUser(userEntity);
            view.onLoginByCodeSuccess();
        } else {
            view.showToast(entity.getMsg());
        }
    }
}
