package com.rentefen.tcp.mobile.client.module.main.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.BikeStatusEntity;

/**
 * View contract for bike status, with error, bind-success (showEmpty) and bind-failed callbacks.
 */
public interface BikeStatusView extends BaseView {
    void showBikeStatus(BikeStatusEntity bikeStatus);

    void showError(String message);

    void showEmpty();

    void onBindFailed();
}
