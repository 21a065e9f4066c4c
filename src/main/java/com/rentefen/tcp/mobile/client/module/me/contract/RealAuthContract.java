/*
 * Presenter contract for submitting a name and ID card number for verification.
 */
package com.rentefen.tcp.mobile.client.module.me.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

/**
 * Describe: 认证
 */
public interface RealAuthContract extends Presenter {
    void submitRealAuth(String name, String idCardNo);
}
