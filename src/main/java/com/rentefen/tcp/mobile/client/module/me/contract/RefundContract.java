/*
 * Presenter contract with a single call that requests a refund of the balance.
 */
package com.rentefen.tcp.mobile.client.module.me.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

/**
 * Describe: 提现
 */
public interface RefundContract extends Presenter {
    void refundBalance();
}
