/*
 * Profile screen contract that a presenter drives with messages, ID-card image URLs and the
 * outcome of an auth submission.
 */
package com.rentefen.tcp.mobile.client.module.me.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

public interface ProfileView extends BaseView {
    void showToast(String message);

    void showIdCardFrontUrl(String url);

    void showIdCardBackUrl(String url);

    void showAuthSubmitted();

    void hideLoading();
}
