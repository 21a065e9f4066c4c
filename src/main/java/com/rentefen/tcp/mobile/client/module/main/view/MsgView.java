/*
 * Contract for a screen that is handed a list of message entities to display.
 */
package com.rentefen.tcp.mobile.client.module.main.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.MsgEntity;

import java.util.List;

public interface MsgView extends BaseView {
    void showMessages(List<MsgEntity> entity);
}
