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
   * 加载营业点列表
   * @param cityId 城市编号
   * @param areaId 区县编号
   */
  public void loadBranches(int pageNum,long areaId ,long cityId);

  /**
   * 获取营业点和车辆数量
   * @param branchId 营业点编号
   */
  public void loadBranch(long branchId);

  /**
   * 搜索营业点
   * @param cityId 城市编号
   * @param content 搜索关键字
   */
  public void searchBranches(long cityId, String content);

  /**
   * 验证租车按钮可用状态
   */
  public void loadLeaseState(long cityId);

  /**
   * 加载车辆状态，可租or维修
   */
  void loadBikeStatus(long bikeId);
}
