/*
 * Presenter contract exposing one call that loads the balance.
 */
package com.rentefen.tcp.mobile.client.module.me.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

/**
 * Describe: 余额
 */
public interface BalanceContract extends Presenter {
    void loadBalance();
}
