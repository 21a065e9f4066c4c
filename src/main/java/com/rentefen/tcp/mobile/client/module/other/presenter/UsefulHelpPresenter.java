/*
 * Loads one page of help entries from the server and hands that page's rows to the view through
 * onUsefulHelpLoaded.
 */
package com.rentefen.tcp.mobile.client.module.other.presenter;

import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.other.callback.UsefulHelpCallback;
import com.rentefen.tcp.mobile.client.module.other.view.UsefulHelpApi;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

/**
 * 帮助
 */
public class UsefulHelpPresenter extends BasePresenter<UsefulHelpCallback> implements
        UsefulHelpApi{

    @Override
    public void loadUsefulHelp(int page) {
        // Page size is fixed at 20 per request; page is passed to the server unchanged, with no
        // range check here.
        api.getUsefulHelpList(page, 20)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::showUsefulHelp);
    }

    private void showUsefulHelp(BaseEntity entity) throws Exception {
        // Uses getRows, the list form of the response, unlike the single getRow that the payment
        // handlers read.
        view.onUsefulHelpLoaded(entity.getRows());
    }
}
