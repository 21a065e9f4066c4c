/*
 * Fetches the user's balance and passes the reply's row to the view through showBalance.
 * loadBalance starts the api call and wraps it in the shared RxUtils loading, scheduler and error
 * transformers. onBalanceLoaded then receives each successful reply.
 */
package com.rentefen.tcp.mobile.client.module.me.presenter;

import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.module.me.contract.BalanceContract;
import com.rentefen.tcp.mobile.client.module.me.view.BalanceView;
import com.rentefen.tcp.mobile.client.net.response.BalanceEntity;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

/**
 * Describe: 余额
 */

public class BalancePresenter extends BasePresenter<BalanceView> implements BalanceContract {

    @Override
    public void loadBalance() {
        // Only onBalanceLoaded is passed to subscribe, so this call adds no error handler beyond
        // what the composed transformers supply.
        api.getMyBalance()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onBalanceLoaded);
    }

    /**
     * The cast assumes the row is a BalanceEntity; any other type throws ClassCastException.
     */
    private void onBalanceLoaded(BaseEntity resp) throws Exception {
        BalanceEntity balance = (BalanceEntity) resp.getRow();
        view.showBalance(balance);
    }
}
