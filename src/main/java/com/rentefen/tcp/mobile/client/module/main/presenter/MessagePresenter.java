/*
 * Loads the user's messages one page at a time and marks messages read, with each request passing
 * through RxUtils' loading, scheduler and error transformers. Only the latest page request is
 * kept, through the messagesRequest Disposable, and the mark-read reply is ignored.
 */
package com.rentefen.tcp.mobile.client.module.main.presenter;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.main.view.MsgView;
import com.rentefen.tcp.mobile.client.module.main.contract.MessageView;
import com.rentefen.tcp.mobile.client.net.request.UpdateMsgRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.MsgEntity;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class MessagePresenter extends BasePresenter<MsgView> implements MessageView {

    /**
     * Subscription of the latest loadMessages call; it is null until the first call.
     */
    private Disposable messagesRequest;

    /**
     * A page still in flight is dropped, so a reload from page 1 never gets the stale page.
     */
    @Override
    public void loadMessages(int page) {
        if (messagesRequest != null) {
            messagesRequest.dispose();
        }
        // The page size is fixed at 20, and the page number is sent as given.
        messagesRequest = api.getMyMsgList(page, 20)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleMessages);
    }

    @Override
    public void markRead(List<Long> ids) {
        // The whole id list goes in one request. The reply is dropped by handleMarkRead, so the
        // view is not refreshed.
        UpdateMsgRequestArgs args = new UpdateMsgRequestArgs(ids);

        api.updateMsg(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(MessagePresenter::handleMarkRead);
    }

    private void handleMessages(BaseEntity entity) throws Exception {
        List<MsgEntity> msgList = entity.getRows();
        // Every page's rows go to showMessages alike, without the page number.
        view.showMessages(msgList);
    }

    private static void handleMarkRead(BaseEntity entity) throws Exception {

    }
}
