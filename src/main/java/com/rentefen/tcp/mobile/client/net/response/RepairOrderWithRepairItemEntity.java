/*
 * Serializable bean that bundles a repair order's charges, payment state and its list of
 * RepairItemEntity elements; every getter returns its field as stored and every setter overwrites
 * it, with no checks. Nothing here computes payMoney from checkFee, serviceFee and repairItemCost,
 * so these values are only as consistent as whatever set them. Numeric fields default to 0, and
 * the String and list fields to null, until set.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;
import java.util.List;

public class RepairOrderWithRepairItemEntity implements Serializable {

    private String bikeName;
    /**
     * All four amounts are primitive doubles, so an unset amount reads as 0.0 rather than null,
     * and sums follow binary floating point: 0.1 + 0.2 yields 0.30000000000000004, so round before
     * display.
     */
    private double checkFee;
    private double payMoney;
    private String payStatus;
    /**
     * A bare long like repairOrderTime; 0 is also what it reads as when it was never set.
     */
    private long payTime;
    private String payWay;
    private long pkid;
    private double repairItemCost;
    private String repairOrderNo;
    private long repairOrderPkid;
    private long repairOrderTime;
    private long repairReportStaffPkid;
    private String repairReportStatus;
    private double serviceFee;
    private String staffHeadPhotoUrl;
    /**
     * Holds the caller's list reference as is; it is null until set, and an empty list and null
     * are different states that callers must both handle.
     */
    private List<RepairItemEntity> listikeRepairReportItem;

    public String getBikeName() {
        return bikeName;
    }

    public double getCheckFee() {
        return checkFee;
    }

    /**
     * Returns the same list object that was stored, so changing it through this getter also
     * changes this entity's contents.
     */
    public List<RepairItemEntity> getListikeRepairReportItem() {
        return listikeRepairReportItem;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayWay() {
        return payWay;
    }

    public long getPkid() {
        return pkid;
    }

    public double getRepairItemCost() {
        return repairItemCost;
    }

    public String getRepairOrderNo() {
        return repairOrderNo;
    }

    public long getRepairOrderPkid() {
        return repairOrderPkid;
    }

    public long getRepairOrderTime() {
        return repairOrderTime;
    }

    public long getRepairReportStaffPkid() {
        return repairReportStaffPkid;
    }

    public String getRepairReportStatus() {
        return repairReportStatus;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public String getStaffHeadPhotoUrl() {
        return staffHeadPhotoUrl;
    }

    public void setBikeName(String bikeName) {
        this.bikeName = bikeName;
    }

    public void setCheckFee(double checkFee) {
        this.checkFee = checkFee;
    }

    public void setListikeRepairReportItem(List<RepairItemEntity> listikeRepairReportItem) {
        this.listikeRepairReportItem = listikeRepairReportItem;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setRepairItemCost(double repairItemCost) {
        this.repairItemCost = repairItemCost;
    }

    public void setRepairOrderNo(String repairOrderNo) {
        this.repairOrderNo = repairOrderNo;
    }

    public void setRepairOrderPkid(long repairOrderPkid) {
        this.repairOrderPkid = repairOrderPkid;
    }

    public void setRepairOrderTime(long repairOrderTime) {
        this.repairOrderTime = repairOrderTime;
    }

    public void setRepairReportStaffPkid(long repairReportStaffPkid) {
        this.repairReportStaffPkid = repairReportStaffPkid;
    }

    public void setRepairReportStatus(String repairReportStatus) {
        this.repairReportStatus = repairReportStatus;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStaffHeadPhotoUrl(String staffHeadPhotoUrl) {
        this.staffHeadPhotoUrl = staffHeadPhotoUrl;
    }
}
