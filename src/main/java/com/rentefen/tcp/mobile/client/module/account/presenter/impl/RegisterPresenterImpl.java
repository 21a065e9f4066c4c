/*
 * Runs the two registration steps: request a code for a mobile number, then check the mobile and
 * code pair. Neither handler reads the response entity; each forwards straight to a view callback
 * once the stream emits through the loading, scheduler and error transformers.
 */
package com.rentefen.tcp.mobile.client.module.account.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.account.presenter.RegisterPresenter;
import com.rentefen.tcp.mobile.client.module.account.view.RegisterView;
import com.rentefen.tcp.mobile.client.net.request.CheckCodeRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.RegisCodeRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

public class RegisterPresenterImpl extends BasePresenter<RegisterView> implements RegisterPresenter {

    @Override
    public void sendRegisCode(String userMobile) {
        RegisCodeRequestArgs args = new RegisCodeRequestArgs();
        args.setUserMobile(userMobile);
        api.getRegisCode(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleSendCodeResult);
    }

    private void handleSendCodeResult(BaseEntity entity) throws Exception {
        // Code sending is reported through onRegisterSuccess; no account data is read from the
        // response.
        view.onRegisterSuccess();
    }

    @Override
    public void checkRegisCode(final String userMobile, final String registerCode) {
        CheckCodeRequestArgs args = new CheckCodeRequestArgs();
        args.setUserMobile(userMobile);
        args.setRegisCode(registerCode);
        api.checkCode(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(entity -> handleCheckCodeResult(userMobile, registerCode, entity));
    }

    private void handleCheckCodeResult(String userMobile, String registerCode, BaseEntity entity) throws Exception {
        view.onCheckCodeResult(userMobile, registerCode);
    }
}
