package com.rentefen.tcp.mobile.client.base.presenter;

/**
 * Presenter抽象接口
 */

public interface Presenter {
}
