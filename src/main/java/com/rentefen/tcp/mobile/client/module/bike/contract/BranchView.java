package com.rentefen.tcp.mobile.client.module.bike.contract;

import com.amap.api.maps.model.LatLng;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.net.response.BranchEntity;

import java.util.List;

/**
 * Actions for the branch screen's presenter.
 */
public interface BranchView extends Presenter
{
  /**
   * 定位
   */
  public void locate();

  /**
   * 显示营业点
   */
  public void showBranchesOnMap(LatLng center, List<BranchEntity> branches);

  /**
   * 获取营业点车辆信息，结果带回列表位置
   * @param bikeModelPkid 车型编号
   * @param branchPkid 营业点编号
   */
  public void loadBranchBike(int position, long bikeModelPkid, long branchPkid);

  /**
   * 获取还车营业点列表
   * @param regionCompanyPkid 分公司编号
   */
  public void loadReturnBranches(long regionCompanyPkid);

  /**
   * 获取租车营业点列表
   * @param bikeModelPkid 车型编号
   * @param provinceAndCity 省和市
   */
  public void loadLeaseBranches(long bikeModelPkid, String provinceAndCity);

  /**
   * 获取报修营业点列表
   */
  public void loadRepairBranches(long branchPkid);

  /**
   * 获取租车营业点
   */
  void loadLeaseBranchInfo(long branchPkid);
}
