/*
 * Screen contract through which a presenter hands a loaded balance entity to the view.
 */
package com.rentefen.tcp.mobile.client.module.me.view;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.BalanceEntity;

public interface BalanceView extends BaseView {

    void showBalance(BalanceEntity balance);
}
