/*
 * Presenter contract for loading one page of useful help entries.
 */
package com.rentefen.tcp.mobile.client.module.other.view;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

/**
 * 有用的帮助
 */
public interface UsefulHelpApi extends Presenter{

    void loadUsefulHelp(int page);

}
