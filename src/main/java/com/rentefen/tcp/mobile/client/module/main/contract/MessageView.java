/*
 * Presenter contract for loading messages page by page and marking a list of them read.
 */
package com.rentefen.tcp.mobile.client.module.main.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

import java.util.List;

public interface MessageView extends Presenter {

    void loadMessages(int page);

    void markRead(List<Long> ids);
}
