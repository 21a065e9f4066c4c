/*
 * Presenter contract for rating a bike lease order or a bike repair with a star count.
 */
package com.rentefen.tcp.mobile.client.module.other.view;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

/**
 * 自行车打分
 */
public interface BikeStarApi extends Presenter{

    void starLeaseBike(long bikeLeaseOrderPkid, long branchPkid, int stars);

    void starRepairBike(long repairReportPkid, long repairReportStaffPkid, boolean responseFlag, int stars);

}
