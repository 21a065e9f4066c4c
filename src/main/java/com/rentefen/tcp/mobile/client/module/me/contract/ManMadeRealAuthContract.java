/*
 * Presenter contract for identity verification: an upload for each ID card side, and a submission
 * carrying name, card number, both images and a note.
 */
package com.rentefen.tcp.mobile.client.module.me.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

/**
 * Describe: 身份认证
 */
public interface ManMadeRealAuthContract extends Presenter {
    void uploadIdCardFront(String url);

    void submitManMadeRealAuth(String name, String idCardNo, String front, String back, String note);

    void uploadIdCardBack(String back);
}
