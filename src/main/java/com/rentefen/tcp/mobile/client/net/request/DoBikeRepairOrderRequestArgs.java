/*
 * Serializable request for a repair order: the lease order and bike pkids, the branch pkid, a
 * repair address and a trouble description. The static create factory derives all five from an
 * order detail, a branch, a POI address and the caller's text, and the setters allow filling them
 * by hand.
 */
package com.rentefen.tcp.mobile.client.net.request;

import com.rentefen.tcp.mobile.client.module.bike.model.PoiAddress;
import com.rentefen.tcp.mobile.client.net.response.BranchEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

import java.io.Serializable;

public class DoBikeRepairOrderRequestArgs implements Serializable {


  private long bikeLeaseOrderPkid;

  private long bikePkid;

  private long branchPkid;
  
  private String repairAddress;

  public String getRepairAddress() {
      return repairAddress;
  }

  public String getTroubleDetail() {
      return troubleDetail;
  }

  public void setRepairAddress(String repairAddress) {
      this.repairAddress = repairAddress;
  }

  public void setTroubleDetail(String troubleDetail) {
      this.troubleDetail = troubleDetail;
  }

  private String troubleDetail;

    /**
     * orderDetail, branch and poiAddress are each dereferenced, so none may be null; troubleDetail
     * is stored as given, null included. The lease order pkid comes from orderDetail.getPkid(),
     * the order's own id, while bikePkid comes from its separate getBikePkid(), and the address is
     * the POI snippet.
     */
    public static DoBikeRepairOrderRequestArgs create(OrderDetailEntity orderDetail,
                                                      BranchEntity branch, PoiAddress poiAddress, String troubleDetail) {
        DoBikeRepairOrderRequestArgs args = new DoBikeRepairOrderRequestArgs();
        args.setBikeLeaseOrderPkid(orderDetail.getPkid());
        args.setBikePkid(orderDetail.getBikePkid());
        args.setBranchPkid(branch.getPkid());
        args.setRepairAddress(poiAddress.getSnippet());
        args.setTroubleDetail(troubleDetail);

        return args;
    }




    public long getBikeLeaseOrderPkid() {
      return bikeLeaseOrderPkid;
    }

    public long getBikePkid() {
      return bikePkid;
    }

    public long getBranchPkid() {
      return branchPkid;
    }

    public void setBikeLeaseOrderPkid(long bikeLeaseOrderPkid) {
      this.bikeLeaseOrderPkid = bikeLeaseOrderPkid;
    }

    public void setBikePkid(long bikePkid) {
      this.bikePkid = bikePkid;
    }

    public void setBranchPkid(long branchPkid) {
      this.branchPkid = branchPkid;
    }



}
