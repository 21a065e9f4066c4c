/*
 * Declares the address-search presenter calls: locating the user, searching by keyword and
 * stopping location.
 */
package com.rentefen.tcp.mobile.client.module.bike.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface AddressSearchView extends Presenter {
    /**
     * 定位
     */
    void locate();

    /**
     * 搜索
     */
    void search(String keyword);

    /**
     * 停止定位
     */
    void destroyLocation();

}
