/*
 * Sends a user's name and ID card number to the verification endpoint and, once the call succeeds,
 * tells the SettingsView the submission was made. The request goes through the shared RxUtils
 * loading, scheduler and error transformers before subscribing.
 */
package com.rentefen.tcp.mobile.client.module.me.presenter;

import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.module.me.contract.RealAuthContract;
import com.rentefen.tcp.mobile.client.module.me.view.SettingsView;
import com.rentefen.tcp.mobile.client.net.request.RealAuthRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

/**
 * Describe: 认证
 */
public class RealAuthPresenter extends BasePresenter<SettingsView> implements RealAuthContract {
    @Override
    public void submitRealAuth(String name, String idCardNo) {
        RealAuthRequestArgs args = new RealAuthRequestArgs();
        args.setUserIdCardNo(idCardNo);
        args.setUserName(name);

        api.realAuth(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onRealAuthDone);
    }

    /**
     * The response body is ignored; any success emission triggers the same view message.
     */
    private void onRealAuthDone(BaseEntity baseEntity) throws Exception {
        view.showAuthSubmitted();
    }
}
