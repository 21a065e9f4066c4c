/*
 * Contract for a screen that is handed a list of lease bikes to display.
 */
package com.rentefen.tcp.mobile.client.module.main.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.LeaseBikeEntity;

import java.util.List;

public interface LeaseBikeView extends BaseView {
    void showLeaseBikes(List<LeaseBikeEntity> entities);
}
