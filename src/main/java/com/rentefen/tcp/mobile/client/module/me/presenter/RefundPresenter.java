/*
 * Asks the server to refund the balance and tells the view through showSuccess once the call
 * succeeds. refundBalance sends the request with no arguments, through the same loading, scheduler
 * and error transformers as the other presenters. onRefundDone then reports the result.
 */
package com.rentefen.tcp.mobile.client.module.me.presenter;

import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.module.me.contract.RefundContract;
import com.rentefen.tcp.mobile.client.module.me.view.WithdrawView;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

/**
 * Describe: 提现
 */

public class RefundPresenter extends BasePresenter<WithdrawView> implements RefundContract {
    /**
     * Success is shown only when the request completes without error, and the reply body is not
     * read.
     */
    @Override
    public void refundBalance() {
        api.refundForBalance()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onRefundDone);
    }

    /**
     * Matches the RxJava Consumer signature that subscribe expects, which is why it takes the
     * entity and declares Exception.
     */
    private void onRefundDone(BaseEntity baseEntity) throws Exception {
        view.showSuccess();
    }
}
