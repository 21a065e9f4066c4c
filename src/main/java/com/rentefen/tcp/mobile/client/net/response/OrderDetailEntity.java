/*
 * Holds the full detail of one bike lease order in thirty-five fields with getters and setters and
 * no logic: bike and bike model, branch and return branch, delivery address with coordinates and
 * cost, lease dates, days and money, order number, status and time, the ordering user, linked
 * repair and damage-report orders, and a nested branch object. Every value is stored exactly as
 * set; nothing is derived, checked or kept consistent between fields.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class OrderDetailEntity implements Serializable {


    /**
     * bikeDeposit, deliveryCost and leasePeroidMoney are separate doubles; no total such as
     * deposit plus cost plus lease money is formed here.
     */
    private double bikeDeposit;
    private String bikeModelMainPhotoUrl;
    private String bikeModelName;
    private long bikeModelPkid;
    private String bikeName;
    private long bikePkid;
    private String branchName;
    private long branchPkid;
    /**
     * confirmBindBikeTime, orderTime and the lease dates are longs that read 0 until set; their
     * unit is not fixed by this class.
     */
    private long confirmBindBikeTime;
    /**
     * Boxed like orderUserPkid, so it is null until set; a caller can tell an unset value from 0,
     * which the primitive repaireOrderPkid cannot.
     */
    private Long damageReportOrderPkid;
    private String deliveryAddress;
    /**
     * Latitude and longitude are plain doubles that read 0.0 until set; no range such as -90 to 90
     * for latitude is checked.
     */
    private double deliveryAddressLatitude;
    private double deliveryAddressLongitude;
    private double deliveryCost;
    /**
     * leaseStartDate and leaseEndDate are stored independently of leasePeroidDays; nothing here
     * checks that the span between the two dates matches the day count.
     */
    private long leaseEndDate;
    private int leasePeroidDays;
    private double leasePeroidMoney;
    private long leaseStartDate;
    private String note;
    private String orderNo;
    /**
     * orderStatus with orderStatusName, like repairOrderStatus with repairOrderStatusName and
     * takeWay with takeWayName, are pairs of independent strings; setting one never updates its
     * partner.
     */
    private String orderStatus;
    private String orderStatusName;
    private long orderTime;
    private Long orderUserPkid;
    /**
     * Nested object; Java serialization of this entity also serializes it, and fails with
     * NotSerializableException if the object held here is not serializable.
     */
    private BranchEntity orgBranchInfo;
    private long pkid;
    private String repairOrderStatus;
    private String repairOrderStatusName;
    private long repaireOrderPkid;
    /**
     * returnBranchName has no matching pkid field, unlike branchName with branchPkid.
     */
    private String returnBranchName;
    /**
     * A stored int, not computed from the lease dates; it can hold any int value, including 0 or a
     * negative number.
     */
    private int surplusDays;//剩余租赁天数
    private String takeWay;
    private String takeWayName;
    private String userMobile;
    private String userName;

    public double getBikeDeposit() {
        return bikeDeposit;
    }

    public String getBikeModelMainPhotoUrl() {
        return bikeModelMainPhotoUrl;
    }

    public String getBikeModelName() {
        return bikeModelName;
    }

    public long getBikeModelPkid() {
        return bikeModelPkid;
    }

    public String getBikeName() {
        return bikeName;
    }

    public long getBikePkid() {
        return bikePkid;
    }

    public String getBranchName() {
        return branchName;
    }

    public long getBranchPkid() {
        return branchPkid;
    }

    public long getConfirmBindBikeTime() {
        return confirmBindBikeTime;
    }

    /**
     * May return null; unboxing the result into a long throws NullPointerException.
     */
    public Long getDamageReportOrderPkid() {
        return damageReportOrderPkid;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public double getDeliveryAddressLatitude() {
        return deliveryAddressLatitude;
    }

    public double getDeliveryAddressLongitude() {
        return deliveryAddressLongitude;
    }

    public double getDeliveryCost() {
        return deliveryCost;
    }

    public long getLeaseEndDate() {
        return leaseEndDate;
    }

    public int getLeasePeroidDays() {
        return leasePeroidDays;
    }

    public double getLeasePeroidMoney() {
        return leasePeroidMoney;
    }

    public long getLeaseStartDate() {
        return leaseStartDate;
    }

    public String getNote() {
        return note;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public long getOrderTime() {
        return orderTime;
    }

    /**
     * Also boxed and may be null; the primitive ids such as pkid read 0 until set instead.
     */
    public Long getOrderUserPkid() {
        return orderUserPkid;
    }

    /**
     * Returns null until setOrgBranchInfo is called.
     */
    public BranchEntity getOrgBranchInfo() {
        return orgBranchInfo;
    }

    public long getPkid() {
        return pkid;
    }

    public String getRepairOrderStatus() {
        return repairOrderStatus;
    }

    public String getRepairOrderStatusName() {
        return repairOrderStatusName;
    }

    public long getRepaireOrderPkid() {
        return repaireOrderPkid;
    }

    public String getReturnBranchName() {
        return returnBranchName;
    }

    public int getSurplusDays() {
        return surplusDays;
    }

    public String getTakeWay() {
        return takeWay;
    }

    public String getTakeWayName() {
        return takeWayName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setBikeDeposit(double bikeDeposit) {
        this.bikeDeposit = bikeDeposit;
    }

    public void setBikeModelMainPhotoUrl(String bikeModelMainPhotoUrl) {
        this.bikeModelMainPhotoUrl = bikeModelMainPhotoUrl;
    }

    public void setBikeModelName(String bikeModelName) {
        this.bikeModelName = bikeModelName;
    }

    public void setBikeModelPkid(long bikeModelPkid) {
        this.bikeModelPkid = bikeModelPkid;
    }

    public void setBikeName(String bikeName) {
        this.bikeName = bikeName;
    }

    public void setBikePkid(long bikePkid) {
        this.bikePkid = bikePkid;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchPkid(long branchPkid) {
        this.branchPkid = branchPkid;
    }

    public void setConfirmBindBikeTime(long confirmBindBikeTime) {
        this.confirmBindBikeTime = confirmBindBikeTime;
    }

    public void setDamageReportOrderPkid(Long damageReportOrderPkid) {
        this.damageReportOrderPkid = damageReportOrderPkid;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryAddressLatitude(double deliveryAddressLatitude) {
        this.deliveryAddressLatitude = deliveryAddressLatitude;
    }

    public void setDeliveryAddressLongitude(double deliveryAddressLongitude) {
        this.deliveryAddressLongitude = deliveryAddressLongitude;
    }

    public void setDeliveryCost(double deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setLeaseEndDate(long leaseEndDate) {
        this.leaseEndDate = leaseEndDate;
    }

    public void setLeasePeroidDays(int leasePeroidDays) {
        this.leasePeroidDays = leasePeroidDays;
    }

    public void setLeasePeroidMoney(double leasePeroidMoney) {
        this.leasePeroidMoney = leasePeroidMoney;
    }

    public void setLeaseStartDate(long leaseStartDate) {
        this.leaseStartDate = leaseStartDate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderUserPkid(Long orderUserPkid) {
        this.orderUserPkid = orderUserPkid;
    }

    /**
     * Stores the reference as passed, without copying, so this entity and the caller share one
     * object.
     */
    public void setOrgBranchInfo(BranchEntity orgBranchInfo) {
        this.orgBranchInfo = orgBranchInfo;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setRepairOrderStatus(String repairOrderStatus) {
        this.repairOrderStatus = repairOrderStatus;
    }

    public void setRepairOrderStatusName(String repairOrderStatusName) {
        this.repairOrderStatusName = repairOrderStatusName;
    }

    public void setRepaireOrderPkid(long repaireOrderPkid) {
        this.repaireOrderPkid = repaireOrderPkid;
    }

    public void setReturnBranchName(String returnBranchName) {
        this.returnBranchName = returnBranchName;
    }

    public void setSurplusDays(int surplusDays) {
        this.surplusDays = surplusDays;
    }

    public void setTakeWay(String takeWay) {
        this.takeWay = takeWay;
    }

    public void setTakeWayName(String takeWayName) {
        this.takeWayName = takeWayName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
