/*
 * Sends a change-password request for the user held by UserManager and, when the request's stream
 * emits, tells the view the change succeeded. The request passes through RxUtils' loading,
 * scheduler and error transformers in that order before the handler runs.
 */
package com.rentefen.tcp.mobile.client.module.account.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.account.presenter.ChangePasswordPresenter;
import com.rentefen.tcp.mobile.client.module.account.view.ChangePasswordView;
import com.rentefen.tcp.mobile.client.net.request.ChangePasswordRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

public class ChangePasswordPresenterImpl extends BasePresenter<ChangePasswordView> implements ChangePasswordPresenter {
    @Override
    public void changePassword(String oldPassword, String newPassword) {
        ChangePasswordRequestArgs args = new ChangePasswordRequestArgs();
        // A user must already be stored in UserManager, since getUserId is called straight on
        // getUser()'s result before any request is made.
        args.setUserId(UserManager.getInstance().getUser().getUserId());
        args.setOldPassword(oldPassword);
        args.setNewPassword(newPassword);
        api.changePassword(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleChangePasswordResult);

    }

    private void handleChangePasswordResult(BaseEntity entity) throws Exception {
        // The response body is not read; any emitted entity counts as success.
        view.onChangePasswordSuccess();
    }
}
