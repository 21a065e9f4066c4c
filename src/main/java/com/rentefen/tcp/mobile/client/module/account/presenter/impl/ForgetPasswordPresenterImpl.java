/*
 * Holds two password flows for one view. initPassword sets a new password for the user already
 * stored in UserManager, while forgetPassword identifies the account by mobile number plus code
 * instead of a user id. Each builds its own request args, sends them through the loading,
 * scheduler and error transformers, and reports to a separate view callback once the stream emits.
 */
package com.rentefen.tcp.mobile.client.module.account.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.account.presenter.ForgetPasswordPresenter;
import com.rentefen.tcp.mobile.client.module.account.view.ForgetPasswordView;
import com.rentefen.tcp.mobile.client.net.request.ForgetPasswordRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.InitPasswordRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

public class ForgetPasswordPresenterImpl extends BasePresenter<ForgetPasswordView> implements ForgetPasswordPresenter {
    @Override
    public void initPassword(String newPassword) {
        InitPasswordRequestArgs args = new InitPasswordRequestArgs();
        // Needs a stored user, because getUserId is called straight on getUser()'s result.
        args.setUserId(UserManager.getInstance().getUser().getUserId());
        args.setNewPassword(newPassword);
        api.initPassword(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleInitPasswordResult);
    }

    private void handleInitPasswordResult(BaseEntity entity) throws Exception {
        // The entity is ignored; emission alone means success.
        view.onInitPasswordSuccess();
    }

    @Override
    public void forgetPassword(String userMobile, String registCode, String newPassword) {
        // No user id is set on this path, so it does not depend on anything stored in UserManager.
        ForgetPasswordRequestArgs args = new ForgetPasswordRequestArgs();
        args.setUserMobile(userMobile);
        args.setRegisCode(registCode);
        args.setNewPassword(newPassword);
        api.forgetPassword(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleForgetPasswordResult);
    }

    private void handleForgetPasswordResult(BaseEntity entity) throws Exception {
        // As with initPassword, the response body is not read before reporting success.
        view.onForgetPasswordSuccess();
    }
}
