/*
 * Serves the user's profile screen: it loads the current lease or order info, marks a single
 * message read, and checks for a newer app version. Every request passes through RxUtils' loading,
 * scheduler and error transformers before a private handler unpacks the reply's row for
 * VersionOrderView. loadUserBikeInfo and loadOrderDetail both end in showOrderDetail with an
 * OrderDetailEntity.
 */
package com.rentefen.tcp.mobile.client.module.main.presenter;

import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.main.view.VersionOrderView;
import com.rentefen.tcp.mobile.client.module.main.contract.MineView;
import com.rentefen.tcp.mobile.client.net.request.UpdateMsgRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.NewVersionEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

public class MinePresenter extends BasePresenter<VersionOrderView> implements MineView {

    @Override
    public void loadUserBikeInfo() {
        api.getUserLeaseBikeInfo()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleUserBikeInfo);
    }

    @Override
    public void updateMsgRead(long msgId) {
        // The single id is wrapped in UpdateMsgRequestArgs, the same argument type that
        // MessagePresenter builds from a list.
        UpdateMsgRequestArgs args = new UpdateMsgRequestArgs(msgId);

        // The reply is ignored, so the view is not refreshed.
        api.updateMsg(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(MinePresenter::handleUpdateMsg);
    }

    @Override
    public void checkAppVersion(String versionName) {
        // versionName is sent as given, and the reply row is read as a NewVersionEntity.
        api.getClientAppVersion(versionName)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleVersion);
    }

    @Override
    public void loadOrderDetail() {
        // Same request as loadUserBikeInfo.
        api.getUserLeaseBikeInfo()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleOrderDetail);
    }

    private void handleVersion(BaseEntity entity) throws Exception {
        // getRow must be a NewVersionEntity or the cast throws ClassCastException; a null row
        // reaches showNewVersion as null.
        NewVersionEntity newVersionEntity = (NewVersionEntity) entity.getRow();
        view.showNewVersion(newVersionEntity);
    }

    private static void handleUpdateMsg(BaseEntity baseEntity) throws Exception {

    }

    private void handleOrderDetail(BaseEntity baseEntity) throws Exception {
        OrderDetailEntity entity = (OrderDetailEntity) baseEntity.getRow();
        view.showOrderDetail(entity);
    }

    private void handleUserBikeInfo(BaseEntity entity) throws Exception {
        // The getUserLeaseBikeInfo reply is read as an OrderDetailEntity, the same way
        // handleOrderDetail reads it.
        OrderDetailEntity orderDetailEntity = (OrderDetailEntity) entity.getRow();
        view.showOrderDetail(orderDetailEntity);
    }
}
