/*
 * Logs in with a login name and password, attaching UserManager's registration id as the jpush id.
 * When the response row holds a UserEntity, it becomes the stored user and the view is told of
 * success; otherwise the response message is shown as a toast.
 */
package com.rentefen.tcp.mobile.client.module.account.presenter.impl;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.account.presenter.LoginPresenter;
import com.rentefen.tcp.mobile.client.module.account.view.LoginView;
import com.rentefen.tcp.mobile.client.net.request.LoginRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.UserEntity;

public class LoginPresenterImpl extends BasePresenter<LoginView> implements LoginPresenter {
    @Override
    public void login(String userLogin, String userPwd) {
        LoginRequestArgs args = new LoginRequestArgs();
        args.setUserLogin(userLogin);
        args.setUserPwd(userPwd);
        args.setJpushId(UserManager.getInstance().getRegistrationId());
        api.login(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleLoginResult);
    }

    private void handleLoginResult(BaseEntity entity) throws Exception {
        UserEntity userEntity = (UserEntity) entity.getRow();
        if (userEntity != null){
            // The user is stored before onLoginSuccess, so the view already finds it set when it
            // reacts.
            UserManager.getInstance().setUser(userEntity);
            view.onLoginSuccess();
        } else {
            // Reached when the row is null; nothing is stored, so any earlier stored user stays as
            // it was.
            view.showToast(entity.getMsg());
        }
    }
}
