/*
 * Holds one damage report tied to a lease order, with its identifiers, report status and time,
 * damage and overdue amounts, deposit balance, payment details, bike and return branch names, and
 * its list of RepairItemEntity rows. All values are stored as set, and none is computed from
 * another.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;
import java.util.List;

public class DamageOrderEntity implements Serializable{
    private long pkid;
    private long bikeLeaseOrderPkid;
    private String damageReportNo;
    private long damageReportStaffPkid;
    private long branchPkid;
    private String damageReportStatus;
    /**
     * damageReportTime and payTime are longs with no unit fixed here, and payTime reads 0 until
     * set.
     */
    private long damageReportTime;
    /**
     * The money fields are independent doubles, so nothing keeps totalDamageCost,
     * damageNeedPayMoney, overdueMoney and payMoney consistent with one another or with
     * depsoitBalance. Code that sums them must round for itself, since a double cannot hold most
     * cent values exactly.
     */
    private double totalDamageCost;
    private double damageNeedPayMoney;
    private double depsoitBalance;
    private String returnBranchName;
    /**
     * An unset overdue day count reads 0, the same as an order with no overdue days.
     */
    private int overdueDays;
    private double overdueFeeDaily;
    private double overdueMoney;
    private double payMoney;
    private long payTime;
    private String bikeName;

    /**
     * payWay and payStatus are free strings with no fixed set of values in this class, and both
     * are null until set.
     */
    private String payWay;
    private String payStatus;
    
    private List<RepairItemEntity> bikeDamageReportItemList;
    
    /**
     * Returns the stored list itself, so changes a caller makes reach this object; it is null
     * until the setter runs.
     */
    public List<RepairItemEntity> getBikeDamageReportItemList() {
        return bikeDamageReportItemList;
    }

    public long getBikeLeaseOrderPkid() {
        return bikeLeaseOrderPkid;
    }

    public String getBikeName() {
        return bikeName;
    }

    public long getBranchPkid() {
        return branchPkid;
    }

    public double getDamageNeedPayMoney() {
        return damageNeedPayMoney;
    }

    public String getDamageReportNo() {
        return damageReportNo;
    }

    public long getDamageReportStaffPkid() {
        return damageReportStaffPkid;
    }

    public String getDamageReportStatus() {
        return damageReportStatus;
    }

    public long getDamageReportTime() {
        return damageReportTime;
    }

    public double getDepsoitBalance() {
        return depsoitBalance;
    }

    public int getOverdueDays() {
        return overdueDays;
    }

    public double getOverdueFeeDaily() {
        return overdueFeeDaily;
    }

    public double getOverdueMoney() {
        return overdueMoney;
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

    public String getReturnBranchName() {
        return returnBranchName;
    }

    public double getTotalDamageCost() {
        return totalDamageCost;
    }

    public void setBikeDamageReportItemList(List<RepairItemEntity> bikeDamageReportItemList) {
        this.bikeDamageReportItemList = bikeDamageReportItemList;
    }

    public void setBikeLeaseOrderPkid(long bikeLeaseOrderPkid) {
        this.bikeLeaseOrderPkid = bikeLeaseOrderPkid;
    }

    public void setBikeName(String bikeName) {
        this.bikeName = bikeName;
    }

    public void setBranchPkid(long branchPkid) {
        this.branchPkid = branchPkid;
    }

    public void setDamageNeedPayMoney(double damageNeedPayMoney) {
        this.damageNeedPayMoney = damageNeedPayMoney;
    }

    public void setDamageReportNo(String damageReportNo) {
        this.damageReportNo = damageReportNo;
    }

    public void setDamageReportStaffPkid(long damageReportStaffPkid) {
        this.damageReportStaffPkid = damageReportStaffPkid;
    }

    public void setDamageReportStatus(String damageReportStatus) {
        this.damageReportStatus = damageReportStatus;
    }

    public void setDamageReportTime(long damageReportTime) {
        this.damageReportTime = damageReportTime;
    }

    public void setDepsoitBalance(double depsoitBalance) {
        this.depsoitBalance = depsoitBalance;
    }

    public void setOverdueDays(int overdueDays) {
        this.overdueDays = overdueDays;
    }

    public void setOverdueFeeDaily(double overdueFeeDaily) {
        this.overdueFeeDaily = overdueFeeDaily;
    }

    public void setOverdueMoney(double overdueMoney) {
        this.overdueMoney = overdueMoney;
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

    public void setReturnBranchName(String returnBranchName) {
        this.returnBranchName = returnBranchName;
    }

    public void setTotalDamageCost(double totalDamageCost) {
        this.totalDamageCost = totalDamageCost;
    }
}
