/*
 * Receives the list of AMap PoiItem search results to show on screen.
 */
package com.rentefen.tcp.mobile.client.module.bike.view;

import com.amap.api.services.core.PoiItem;
import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

import java.util.List;

public interface PoiView extends BaseView {

    /** 显示搜索到的pio**/
    void showPoiItems(List<PoiItem> items);
}
