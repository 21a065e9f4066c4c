/*
 * Adds a click callback for a single BranchItem on top of ResultCallback's methods.
 */
package com.rentefen.tcp.mobile.client.module.bike.view;

import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.module.bike.model.BranchItem;

public interface BranchItemView extends ResultCallback{

    void onBranchItemClick(BranchItem item);
}
