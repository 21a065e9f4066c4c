/*
 * Declares how branch results reach the screen: the located position with region and address, the
 * lease, return and repair branch lists, a sorted BranchItem list, and single-branch details.
 */
package com.rentefen.tcp.mobile.client.module.bike.view;

import com.amap.api.maps.model.LatLng;
import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.module.bike.model.BranchItem;
import com.rentefen.tcp.mobile.client.net.response.BranchEntity;

import java.util.List;

public interface BranchView extends BaseView {

    /**
     * 定位回调
     * @param center
     * @param city
     */
    void showLocation(LatLng center, String city,String addr);

    void showLeaseBranches(List<BranchEntity> result);

    void showReturnBranches(List<BranchEntity> results);

    void showRepairBranches(List<BranchEntity> row);

    void showSortedBranches(List<BranchItem> items);

    /**
     * position echoes the index the caller passed to loadBranchBike.
     */
    void showBranchBike(int position, BranchEntity row);

    void showLeaseBranchInfo(BranchEntity row);
}
