/*
 * Holds one repair order's fields as a plain Serializable bean: each private field is read and
 * written only through its matching getter and setter, with no validation, derived values or
 * shared state. The long ids and the time default to 0 and the Strings to null until set, so a
 * caller cannot tell an unset id from a real 0.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and instances serialized before the change can no
 * longer be read back.
 */
public class RepairOrderEntity implements Serializable {

    private String bikeModelName;
    private String repairAddress;
    private String troubleDetail;
    private String userMobile;
    private String userName;
    private long pkid;
    private String repairOrderNo;
    private String repairOrderStatus;
    /**
     * Kept apart from repairOrderStatus; the two are independent strings, and nothing in this
     * class keeps them consistent with each other.
     */
    private String repairOrderStatusName;
    /**
     * Stored as a bare long with no unit or time zone attached; any conversion to a date is left
     * to the caller.
     */
    private long repairOrderTime;
    private long repairOrderUserPkid;
    private long bikeLeaseOrderPkid;
    private long bikePkid;
    private long branchPkid;
    /**
     * Boxed Double, unlike the primitive payMoney in RepairOrderWithRepairItemEntity, so it stays
     * null until set, and unboxing it unchecked, as in double d = getPayMoney(), throws
     * NullPointerException.
     */
    private Double payMoney;
    private String branchName;

    public long getBikeLeaseOrderPkid() {
        return bikeLeaseOrderPkid;
    }

    public String getBikeModelName() {
        return bikeModelName;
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

    public Double getPayMoney() {
        return payMoney;
    }

    public long getPkid() {
        return pkid;
    }

    public String getRepairAddress() {
        return repairAddress;
    }

    public String getRepairOrderNo() {
        return repairOrderNo;
    }

    public String getRepairOrderStatus() {
        return repairOrderStatus;
    }

    public String getRepairOrderStatusName() {
        return repairOrderStatusName;
    }

    public long getRepairOrderTime() {
        return repairOrderTime;
    }

    public long getRepairOrderUserPkid() {
        return repairOrderUserPkid;
    }

    public String getTroubleDetail() {
        return troubleDetail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setBikeLeaseOrderPkid(long bikeLeaseOrderPkid) {
        this.bikeLeaseOrderPkid = bikeLeaseOrderPkid;
    }

    public void setBikeModelName(String bikeModelName) {
        this.bikeModelName = bikeModelName;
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

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setRepairAddress(String repairAddress) {
        this.repairAddress = repairAddress;
    }

    public void setRepairOrderNo(String repairOrderNo) {
        this.repairOrderNo = repairOrderNo;
    }

    public void setRepairOrderStatus(String repairOrderStatus) {
        this.repairOrderStatus = repairOrderStatus;
    }

    public void setRepairOrderStatusName(String repairOrderStatusName) {
        this.repairOrderStatusName = repairOrderStatusName;
    }

    public void setRepairOrderTime(long repairOrderTime) {
        this.repairOrderTime = repairOrderTime;
    }

    public void setRepairOrderUserPkid(long repairOrderUserPkid) {
        this.repairOrderUserPkid = repairOrderUserPkid;
    }

    public void setTroubleDetail(String troubleDetail) {
        this.troubleDetail = troubleDetail;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
