/*
 * Contract for loading one page of the user's maintenance list by page number.
 */
package com.rentefen.tcp.mobile.client.module.me_order.presenter;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface MaintenancePresenter extends Presenter {

    void loadMaintenanceList(int page);
}
